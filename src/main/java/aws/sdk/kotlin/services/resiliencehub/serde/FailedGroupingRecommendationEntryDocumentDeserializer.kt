/*
 * Reads one JSON object into a FailedGroupingRecommendationEntry. The two string members,
 * errorMessage and groupingRecommendationId, are matched by their JSON names through field
 * descriptors and copied onto a builder. The builder is then built after correctErrors is called
 * on it.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.FailedGroupingRecommendationEntry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFailedGroupingRecommendationEntryDocument(deserializer: Deserializer): FailedGroupingRecommendationEntry {
    val builder = FailedGroupingRecommendationEntry.Builder()
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    val GROUPINGRECOMMENDATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groupingRecommendationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORMESSAGE_DESCRIPTOR)
        field(GROUPINGRECOMMENDATIONID_DESCRIPTOR)
    }
    // Members are handled in whatever order they arrive, and a name seen twice leaves the later
    // value on the builder. Names not in the descriptor are skipped, so extra JSON members do not
    // fail the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                GROUPINGRECOMMENDATIONID_DESCRIPTOR.index -> builder.groupingRecommendationId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
