/*
 * Turns an UpdateAppVersionResourceRequest into the JSON bytes of the request body. Descriptors
 * give each property a JSON name and kind, and OBJ_DESCRIPTOR groups them into one object.
 * serializeStruct then writes each property that is not null. The nested logicalResourceId is
 * handed to serializeLogicalResourceIdDocument.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.UpdateAppVersionResourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateAppVersionResourceOperationBody(context: ExecutionContext, input: UpdateAppVersionResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val ADDITIONALINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("additionalInfo"))
    // This descriptor has no JSON name because each inner list is written under its own map key,
    // not under a fixed name.
    val ADDITIONALINFO_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val APPCOMPONENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("appComponents"))
    val AWSACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsAccountId"))
    val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsRegion"))
    val EXCLUDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("excluded"))
    val LOGICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logicalResourceId"))
    val PHYSICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("physicalResourceId"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALINFO_DESCRIPTOR)
        field(APPARN_DESCRIPTOR)
        field(APPCOMPONENTS_DESCRIPTOR)
        field(AWSACCOUNTID_DESCRIPTOR)
        field(AWSREGION_DESCRIPTOR)
        field(EXCLUDED_DESCRIPTOR)
        field(LOGICALRESOURCEID_DESCRIPTOR)
        field(PHYSICALRESOURCEID_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null map writes no additionalInfo key at all. A map of strings to string lists comes
        // out as nested JSON. For example, {"k": ["a", "b"]} becomes
        // "additionalInfo":{"k":["a","b"]}.
        if (input.additionalInfo != null) {
            mapField(ADDITIONALINFO_DESCRIPTOR) {
                input.additionalInfo.forEach { (key, value) -> listEntry(key, ADDITIONALINFO_C0_DESCRIPTOR) {
                        for (el1 in value) {
                            serializeString(el1) }
                    }
                }
            }
        }
        // Each nullable scalar is written only when it is set, so an unset property is left out of
        // the body rather than written as JSON null.
        input.appArn?.let { field(APPARN_DESCRIPTOR, it) }
        // A null list writes no appComponents key. A non-null list writes its strings in iteration
        // order.
        if (input.appComponents != null) {
            listField(APPCOMPONENTS_DESCRIPTOR) {
                for (el0 in input.appComponents) {
                    serializeString(el0) }
            }
        }
        input.awsAccountId?.let { field(AWSACCOUNTID_DESCRIPTOR, it) }
        input.awsRegion?.let { field(AWSREGION_DESCRIPTOR, it) }
        input.excluded?.let { field(EXCLUDED_DESCRIPTOR, it) }
        // logicalResourceId is a structure, so it is passed to serializeLogicalResourceIdDocument,
        // which writes it as a nested object under the logicalResourceId key.
        input.logicalResourceId?.let { field(LOGICALRESOURCEID_DESCRIPTOR, it, ::serializeLogicalResourceIdDocument) }
        input.physicalResourceId?.let { field(PHYSICALRESOURCEID_DESCRIPTOR, it) }
        input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it) }
    }

    // The bytes are taken only after serializeStruct has returned, once the whole object has been
    // written.
    return serializer.toByteArray()
}
