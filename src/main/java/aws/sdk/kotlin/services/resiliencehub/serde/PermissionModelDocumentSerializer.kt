/*
 * Writes a PermissionModel to the Serializer as a structured object, using the same three keys
 * that the document deserializer reads. type is written every time, and the other two fields are
 * written only when present.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.PermissionModel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePermissionModelDocument(serializer: Serializer, input: PermissionModel) {
    val CROSSACCOUNTROLEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("crossAccountRoleArns"))
    val INVOKERROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("invokerRoleName"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CROSSACCOUNTROLEARNS_DESCRIPTOR)
        field(INVOKERROLENAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // type is non-nullable here, so its wire string from value is always emitted.
        field(TYPE_DESCRIPTOR, input.type.value)
        input.invokerRoleName?.let{field(INVOKERROLENAME_DESCRIPTOR, it)}
        // A non-null list becomes an array of strings, so an empty list still produces an empty
        // array instead of omitting the key.
        input.crossAccountRoleArns?.let{
            listField(CROSSACCOUNTROLEARNS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
}
