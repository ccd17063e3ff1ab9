/*
 * Turns an UpdateAppVersionAppComponentRequest into JSON bytes for the request body. Field
 * descriptors give each JSON key and the object descriptor groups them. serializeStruct then
 * writes additionalInfo, appArn, id, name and type in that order.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.UpdateAppVersionAppComponentRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateAppVersionAppComponentOperationBody(context: ExecutionContext, input: UpdateAppVersionAppComponentRequest): ByteArray {
    val serializer = JsonSerializer()
    val ADDITIONALINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("additionalInfo"))
    // Has no serial name because it describes the list under each map key, not a named field.
    val ADDITIONALINFO_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALINFO_DESCRIPTOR)
        field(APPARN_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null additionalInfo leaves the key out of the JSON entirely.
        if (input.additionalInfo != null) {
            mapField(ADDITIONALINFO_DESCRIPTOR) {
                // each map value is written as a list of strings
                input.additionalInfo.forEach { (key, value) ->
                    listEntry(key, ADDITIONALINFO_C0_DESCRIPTOR) {
                        for (el1 in value) {
                            serializeString(el1)
                        }
                    }
                }
            }
        }
        // appArn and id are written without a null check, unlike name and type below, which are
        // left out when null.
        field(APPARN_DESCRIPTOR, input.appArn)
        field(ID_DESCRIPTOR, input.id)
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.type?.let { field(TYPE_DESCRIPTOR, it) }
    }

    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
