/*
 * Writes an UpdateRecommendationStatusRequestEntry as a JSON object, always emitting entryId,
 * referenceId and excluded, and adding item, appComponentId and excludeReason only when they are
 * set. The nested item is passed to serializeUpdateRecommendationStatusItemDocument, so the two
 * serializers together produce one nested JSON document.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.UpdateRecommendationStatusRequestEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeUpdateRecommendationStatusRequestEntryDocument(serializer: Serializer, input: UpdateRecommendationStatusRequestEntry) {
    val APPCOMPONENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appComponentId"))
    val ENTRYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entryId"))
    // excludeReason is declared with the enum kind but is written as the string held in the enum's
    // value property.
    val EXCLUDEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("excludeReason"))
    val EXCLUDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("excluded"))
    val ITEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("item"))
    val REFERENCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("referenceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPCOMPONENTID_DESCRIPTOR)
        field(ENTRYID_DESCRIPTOR)
        field(EXCLUDEREASON_DESCRIPTOR)
        field(EXCLUDED_DESCRIPTOR)
        field(ITEM_DESCRIPTOR)
        field(REFERENCEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // entryId, referenceId and excluded are written without a null check, so they always
        // appear in the output.
        field(ENTRYID_DESCRIPTOR, input.entryId)
        field(REFERENCEID_DESCRIPTOR, input.referenceId)
        // The function reference makes the item serializer write the item's members inside the
        // object under the item key.
        input.item?.let { field(ITEM_DESCRIPTOR, it, ::serializeUpdateRecommendationStatusItemDocument) }
        field(EXCLUDED_DESCRIPTOR, input.excluded)
        input.appComponentId?.let { field(APPCOMPONENTID_DESCRIPTOR, it) }
        input.excludeReason?.let { field(EXCLUDEREASON_DESCRIPTOR, it.value) }
    }
}
