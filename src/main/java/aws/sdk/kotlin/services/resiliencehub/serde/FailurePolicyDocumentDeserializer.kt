/*
 * Reads one JSON object into a FailurePolicy, taking the integer members rpoInSecs and rtoInSecs
 * by name onto a builder and building it once the object ends.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.FailurePolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFailurePolicyDocument(deserializer: Deserializer): FailurePolicy {
    val builder = FailurePolicy.Builder()
    val RPOINSECS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("rpoInSecs"))
    val RTOINSECS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("rtoInSecs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RPOINSECS_DESCRIPTOR)
        field(RTOINSECS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. A member
        // absent from the input is never assigned on the builder before correctErrors runs, and
        // unknown members are skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                RPOINSECS_DESCRIPTOR.index -> builder.rpoInSecs = deserializeInt()
                RTOINSECS_DESCRIPTOR.index -> builder.rtoInSecs = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
