/*
 * Builds the JSON request body for removing resource mappings from a draft app version. The
 * function declares one field descriptor per JSON key and gathers them into an object descriptor.
 * It then writes the app ARN and each non-null name list into a single JSON object between
 * beginStruct and endStruct, and returns the serializer's bytes.
 */
@file:JvmName("RemoveDraftAppVersionResourceMappingsOperationSerializerKt")

package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.RemoveDraftAppVersionResourceMappingsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeRemoveDraftAppVersionResourceMappingsOperationBody(context: ExecutionContext, input: RemoveDraftAppVersionResourceMappingsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each JsonSerialName value is the literal key written to the JSON, so renaming one changes
    // the wire format. All descriptors are rebuilt on every call.
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val APPREGISTRYAPPNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("appRegistryAppNames"))
    val EKSSOURCENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("eksSourceNames"))
    val LOGICALSTACKNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logicalStackNames"))
    val RESOURCEGROUPNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceGroupNames"))
    val RESOURCENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceNames"))
    val TERRAFORMSOURCENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("terraformSourceNames"))
    // The object descriptor collects every field the struct may hold and is passed to beginStruct
    // below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(APPREGISTRYAPPNAMES_DESCRIPTOR)
        field(EKSSOURCENAMES_DESCRIPTOR)
        field(LOGICALSTACKNAMES_DESCRIPTOR)
        field(RESOURCEGROUPNAMES_DESCRIPTOR)
        field(RESOURCENAMES_DESCRIPTOR)
        field(TERRAFORMSOURCENAMES_DESCRIPTOR)
    }

    // beginStruct opens the JSON object, so every field write has to come after this line and
    // before endStruct.
    val structSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // appArn is written unconditionally, with no null check, unlike the list fields that follow.
    structSerializer.field(APPARN_DESCRIPTOR, input.appArn)
    // A null list leaves its key out of the object. An empty list still opens and closes an array
    // with no items, so resourceNames = [] gives "resourceNames":[].
    if (input.appRegistryAppNames != null) {
        structSerializer.listField(APPREGISTRYAPPNAMES_DESCRIPTOR) {
            // Items are written as JSON strings in the list's own iteration order, one
            // serializeString call each.
            for (appRegistryAppNamesItem in input.appRegistryAppNames) {
                serializeString(appRegistryAppNamesItem)
            }
        }
    }
    if (input.eksSourceNames != null) {
        structSerializer.listField(EKSSOURCENAMES_DESCRIPTOR) {
            for (eksSourceNamesItem in input.eksSourceNames) {
                serializeString(eksSourceNamesItem)
            }
        }
    }
    if (input.logicalStackNames != null) {
        structSerializer.listField(LOGICALSTACKNAMES_DESCRIPTOR) {
            for (logicalStackNamesItem in input.logicalStackNames) {
                serializeString(logicalStackNamesItem)
            }
        }
    }
    if (input.resourceGroupNames != null) {
        structSerializer.listField(RESOURCEGROUPNAMES_DESCRIPTOR) {
            for (resourceGroupNamesItem in input.resourceGroupNames) {
                serializeString(resourceGroupNamesItem)
            }
        }
    }
    if (input.resourceNames != null) {
        structSerializer.listField(RESOURCENAMES_DESCRIPTOR) {
            for (resourceNamesItem in input.resourceNames) {
                serializeString(resourceNamesItem)
            }
        }
    }
    // This follows the same null-guarded list pattern as the blocks above.
    if (input.terraformSourceNames != null) {
        structSerializer.listField(TERRAFORMSOURCENAMES_DESCRIPTOR) {
            for (terraformSourceNamesItem in input.terraformSourceNames) {
                serializeString(terraformSourceNamesItem)
            }
        }
    }
    // endStruct closes the object; taking the bytes before this call would leave the JSON object
    // unclosed.
    structSerializer.endStruct()
    return serializer.toByteArray()
}
