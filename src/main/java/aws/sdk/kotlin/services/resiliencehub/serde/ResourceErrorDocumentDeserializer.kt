/*
 * Reads one JSON object into a ResourceError by mapping the three string keys logicalResourceId,
 * physicalResourceId and reason onto a builder. Descriptors are registered in an object
 * descriptor, the struct is walked key by key, and the builder is finalized only after the walk
 * ends.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ResourceError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeResourceErrorDocument(deserializer: Deserializer): ResourceError {
    val builder = ResourceError.Builder()
    val LOGICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logicalResourceId"))
    val PHYSICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("physicalResourceId"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGICALRESOURCEID_DESCRIPTOR)
        field(PHYSICALRESOURCEID_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
    }
    // Keys may arrive in any order, and each matched key assigns its builder property. A repeated
    // key therefore keeps its last value, and a missing key leaves its property unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LOGICALRESOURCEID_DESCRIPTOR.index -> builder.logicalResourceId = deserializeString()
                PHYSICALRESOURCEID_DESCRIPTOR.index -> builder.physicalResourceId = deserializeString()
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                // A null index marks the end of the object. Unknown keys fall through to
                // skipValue, so extra fields in the response do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop so that it sees every field that was read, and before
    // build.
    builder.correctErrors()
    return builder.build()
}
