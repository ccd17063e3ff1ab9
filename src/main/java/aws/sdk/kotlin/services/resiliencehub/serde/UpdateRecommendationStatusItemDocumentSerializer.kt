/*
 * Writes an UpdateRecommendationStatusItem as a JSON object with up to three string members,
 * resourceId, targetAccountId and targetRegion, each emitted only when its property is non-null.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.UpdateRecommendationStatusItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeUpdateRecommendationStatusItemDocument(serializer: Serializer, input: UpdateRecommendationStatusItem) {
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceId"))
    val TARGETACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetAccountId"))
    val TARGETREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetRegion"))
    // The object descriptor lists every member the struct may carry, and serializeStruct uses it
    // to open and close the JSON object around the field calls below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEID_DESCRIPTOR)
        field(TARGETACCOUNTID_DESCRIPTOR)
        field(TARGETREGION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out entirely rather than written as JSON null, so an item whose
        // three properties are all null becomes an empty object.
        input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
        input.targetAccountId?.let { field(TARGETACCOUNTID_DESCRIPTOR, it) }
        input.targetRegion?.let { field(TARGETREGION_DESCRIPTOR, it) }
    }
}
