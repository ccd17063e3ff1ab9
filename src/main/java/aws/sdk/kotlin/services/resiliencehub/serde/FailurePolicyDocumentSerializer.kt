/*
 * Writes a FailurePolicy as a JSON object whose integer members, rtoInSecs and rpoInSecs, use the
 * names that deserializeFailurePolicyDocument reads.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.FailurePolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeFailurePolicyDocument(serializer: Serializer, input: FailurePolicy) {
    val RPOINSECS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("rpoInSecs"))
    val RTOINSECS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("rtoInSecs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RPOINSECS_DESCRIPTOR)
        field(RTOINSECS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Written rtoInSecs first, unlike the descriptor order; the matching deserializer looks
        // members up by name, so the order does not matter to it.
        field(RTOINSECS_DESCRIPTOR, input.rtoInSecs)
        field(RPOINSECS_DESCRIPTOR, input.rpoInSecs)
    }
}
