/*
 * Reads one JSON object into an UpdateRecommendationStatusItem by walking its keys and storing the
 * three known string fields on a builder. Keys it does not know are skipped, and the builder is
 * finished only after the whole object has been read.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.UpdateRecommendationStatusItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Fields missing from the input stay at the builder's defaults. If a key appears twice, the later
 * value overwrites the earlier one.
 */
internal fun deserializeUpdateRecommendationStatusItemDocument(deserializer: Deserializer): UpdateRecommendationStatusItem {
    val builder = UpdateRecommendationStatusItem.Builder()
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceId"))
    val TARGETACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetAccountId"))
    val TARGETREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetRegion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEID_DESCRIPTOR)
        field(TARGETACCOUNTID_DESCRIPTOR)
        field(TARGETREGION_DESCRIPTOR)
    }
    // Each descriptor's index is the position it was registered in OBJ_DESCRIPTOR, which is how
    // findNextFieldIndex matches a JSON key to one of the branches below.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when(findNextFieldIndex()) {
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                TARGETACCOUNTID_DESCRIPTOR.index -> builder.targetAccountId = deserializeString()
                TARGETREGION_DESCRIPTOR.index -> builder.targetRegion = deserializeString()
                // A null index means the object has ended, so the loop stops.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build.
    return builder.apply { correctErrors() }.build()
}
