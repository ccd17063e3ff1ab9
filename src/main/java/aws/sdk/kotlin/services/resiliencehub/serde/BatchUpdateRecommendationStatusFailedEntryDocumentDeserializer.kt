/*
 * Reads a BatchUpdateRecommendationStatusFailedEntry from a JSON object with entryId and
 * errorMessage strings, filling a builder through the descriptor-driven field loop.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.BatchUpdateRecommendationStatusFailedEntry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchUpdateRecommendationStatusFailedEntryDocument(deserializer: Deserializer): BatchUpdateRecommendationStatusFailedEntry {
    val builder = BatchUpdateRecommendationStatusFailedEntry.Builder()
    val ENTRYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entryId"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTRYID_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Either key may be absent or repeated. An absent key leaves its builder property
            // untouched, and a repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                ENTRYID_DESCRIPTOR.index -> builder.entryId = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                // Any key other than the two registered ones is skipped, so extra fields in the
                // response do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
