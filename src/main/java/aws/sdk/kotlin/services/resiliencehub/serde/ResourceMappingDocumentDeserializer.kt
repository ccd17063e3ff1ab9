/*
 * Reads a ResourceMapping from a JSON object with eight keys: six plain strings, an enum-kind
 * mappingType and a nested physicalResourceId object. Each descriptor registered in OBJ_DESCRIPTOR
 * supplies the index that the when branches compare against. A descriptor that is added without
 * its own branch falls to skipValue like an unknown key. The builder is finalized with
 * correctErrors and build once the object ends.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ResourceMapping
import aws.sdk.kotlin.services.resiliencehub.model.ResourceMappingType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeResourceMappingDocument(deserializer: Deserializer): ResourceMapping {
    val builder = ResourceMapping.Builder()
    val APPREGISTRYAPPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appRegistryAppName"))
    val EKSSOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eksSourceName"))
    val LOGICALSTACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logicalStackName"))
    // The descriptor is marked Enum, yet its branch below reads the raw string and converts it with
    // ResourceMappingType.fromValue.
    val MAPPINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("mappingType"))
    // Unlike in ResourceError, physicalResourceId is an object here and not a string. Its branch
    // therefore delegates to deserializePhysicalResourceIdDocument instead of calling
    // deserializeString.
    val PHYSICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("physicalResourceId"))
    val RESOURCEGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceGroupName"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val TERRAFORMSOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("terraformSourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPREGISTRYAPPNAME_DESCRIPTOR)
        field(EKSSOURCENAME_DESCRIPTOR)
        field(LOGICALSTACKNAME_DESCRIPTOR)
        field(MAPPINGTYPE_DESCRIPTOR)
        field(PHYSICALRESOURCEID_DESCRIPTOR)
        field(RESOURCEGROUPNAME_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(TERRAFORMSOURCENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPREGISTRYAPPNAME_DESCRIPTOR.index -> builder.appRegistryAppName = deserializeString()
                EKSSOURCENAME_DESCRIPTOR.index -> builder.eksSourceName = deserializeString()
                LOGICALSTACKNAME_DESCRIPTOR.index -> builder.logicalStackName = deserializeString()
                // The conversion happens as soon as the key is read, so the builder stores the
                // converted ResourceMappingType and never the wire string.
                MAPPINGTYPE_DESCRIPTOR.index -> builder.mappingType = ResourceMappingType.fromValue(deserializeString())
                PHYSICALRESOURCEID_DESCRIPTOR.index -> builder.physicalResourceId = deserializePhysicalResourceIdDocument(deserializer)
                RESOURCEGROUPNAME_DESCRIPTOR.index -> builder.resourceGroupName = deserializeString()
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                TERRAFORMSOURCENAME_DESCRIPTOR.index -> builder.terraformSourceName = deserializeString()
                // The loop exits only on a null index. Every unmatched key goes through skipValue,
                // and any mapping fields the object omits stay unset before correctErrors runs.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
