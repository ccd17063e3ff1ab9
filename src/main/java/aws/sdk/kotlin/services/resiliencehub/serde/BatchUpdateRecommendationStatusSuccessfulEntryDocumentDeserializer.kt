/*
 * Reads one JSON object into a BatchUpdateRecommendationStatusSuccessfulEntry. Six field
 * descriptors name the JSON keys, and the struct loop sends each key it finds to the matching
 * builder property. The nested item object goes to
 * deserializeUpdateRecommendationStatusItemDocument on the same deserializer. Unknown keys are
 * skipped, then correctErrors and build produce the result.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.BatchUpdateRecommendationStatusSuccessfulEntry
import aws.sdk.kotlin.services.resiliencehub.model.ExcludeRecommendationReason
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchUpdateRecommendationStatusSuccessfulEntryDocument(deserializer: Deserializer): BatchUpdateRecommendationStatusSuccessfulEntry {
    val builder = BatchUpdateRecommendationStatusSuccessfulEntry.Builder()
    val APPCOMPONENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appComponentId"))
    val ENTRYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entryId"))
    val EXCLUDEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("excludeReason"))
    val EXCLUDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("excluded"))
    val ITEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("item"))
    val REFERENCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("referenceId"))
    // The when branches below match on each descriptor's index, so a field is only recognised if
    // it is registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPCOMPONENTID_DESCRIPTOR)
        field(ENTRYID_DESCRIPTOR)
        field(EXCLUDEREASON_DESCRIPTOR)
        field(EXCLUDED_DESCRIPTOR)
        field(ITEM_DESCRIPTOR)
        field(REFERENCEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPCOMPONENTID_DESCRIPTOR.index -> builder.appComponentId = deserializeString()
                ENTRYID_DESCRIPTOR.index -> builder.entryId = deserializeString()
                // The wire form is a plain string, which fromValue turns into the
                // ExcludeRecommendationReason enum.
                EXCLUDEREASON_DESCRIPTOR.index -> builder.excludeReason = ExcludeRecommendationReason.fromValue(deserializeString())
                EXCLUDED_DESCRIPTOR.index -> builder.excluded = deserializeBoolean()
                // Passing the same deserializer lets the nested reader continue from the current
                // position in the input.
                ITEM_DESCRIPTOR.index -> builder.item = deserializeUpdateRecommendationStatusItemDocument(deserializer)
                REFERENCEID_DESCRIPTOR.index -> builder.referenceId = deserializeString()
                // Null means the object has no more fields and ends the loop. The else branch
                // discards unrecognised keys, so extra fields in a response do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every field has been read and before build, so it sees the builder's
    // final state.
    builder.correctErrors()
    return builder.build()
}
