/*
 * Builds a LogicalResourceId from one JSON object whose five members are all strings: identifier
 * plus four names, eksSourceName, logicalStackName, resourceGroupName and terraformSourceName.
 * Each key found is matched by descriptor index to its builder property, and the built value
 * reflects only the keys present.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.LogicalResourceId
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one LogicalResourceId object; unknown keys are skipped.
 */
fun deserializeLogicalResourceIdDocument(deserializer: Deserializer): LogicalResourceId {
    val builder = LogicalResourceId.Builder()
    val EKSSOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eksSourceName"))
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifier"))
    val LOGICALSTACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logicalStackName"))
    val RESOURCEGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceGroupName"))
    val TERRAFORMSOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("terraformSourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EKSSOURCENAME_DESCRIPTOR)
        field(IDENTIFIER_DESCRIPTOR)
        field(LOGICALSTACKNAME_DESCRIPTOR)
        field(RESOURCEGROUPNAME_DESCRIPTOR)
        field(TERRAFORMSOURCENAME_DESCRIPTOR)
    }
    // The loop reads keys until findNextFieldIndex reports none left, taking one value per key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For example, {"identifier":"r1","logicalStackName":"s"} sets identifier to r1 and
            // logicalStackName to s, and leaves the other three names unset.
            when (findNextFieldIndex()) {
                EKSSOURCENAME_DESCRIPTOR.index -> builder.eksSourceName = deserializeString()
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                LOGICALSTACKNAME_DESCRIPTOR.index -> builder.logicalStackName = deserializeString()
                RESOURCEGROUPNAME_DESCRIPTOR.index -> builder.resourceGroupName = deserializeString()
                TERRAFORMSOURCENAME_DESCRIPTOR.index -> builder.terraformSourceName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object has been read, so it sees every key that was
    // assigned.
    builder.correctErrors()
    return builder.build()
}
