/*
 * Writes a LogicalResourceId to the Serializer as a structured object with up to five string keys.
 * It first builds one field descriptor per key and registers all five in an object descriptor. It
 * then writes identifier every time, and writes each of the other four only when it is non-null.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.LogicalResourceId
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeLogicalResourceIdDocument(serializer: Serializer, input: LogicalResourceId) {
    val EKSSOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eksSourceName"))
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifier"))
    val LOGICALSTACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logicalStackName"))
    val RESOURCEGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceGroupName"))
    val TERRAFORMSOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("terraformSourceName"))
    // Every key the struct may contain is registered here, including the optional ones that might
    // not be written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EKSSOURCENAME_DESCRIPTOR)
        field(IDENTIFIER_DESCRIPTOR)
        field(LOGICALSTACKNAME_DESCRIPTOR)
        field(RESOURCEGROUPNAME_DESCRIPTOR)
        field(TERRAFORMSOURCENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // identifier is passed without a null check, so it is written every time. Null optional
        // fields below produce no key at all, not an explicit null value.
        field(IDENTIFIER_DESCRIPTOR, input.identifier)
        input.logicalStackName?.let{field(LOGICALSTACKNAME_DESCRIPTOR, it)}
        input.resourceGroupName?.let{field(RESOURCEGROUPNAME_DESCRIPTOR, it)}
        input.terraformSourceName?.let{field(TERRAFORMSOURCENAME_DESCRIPTOR, it)}
        input.eksSourceName?.let{field(EKSSOURCENAME_DESCRIPTOR, it)}
    }
}
