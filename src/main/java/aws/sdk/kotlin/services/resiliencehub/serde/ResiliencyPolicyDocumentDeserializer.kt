/*
 * Builds a ResiliencyPolicy from one JSON object whose policy member maps DisruptionType keys to
 * FailurePolicy objects, plus two string members. The map is read entry by entry into a new
 * mutable map, and each value is parsed by deserializeFailurePolicyDocument on the same
 * deserializer.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.DisruptionType
import aws.sdk.kotlin.services.resiliencehub.model.FailurePolicy
import aws.sdk.kotlin.services.resiliencehub.model.ResiliencyPolicy
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one ResiliencyPolicy JSON object; unknown keys are skipped.
 */
fun deserializeResiliencyPolicyDocument(deserializer: Deserializer): ResiliencyPolicy {
    val builder = ResiliencyPolicy.Builder()
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("policy"))
    val POLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyArn"))
    val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICY_DESCRIPTOR)
        field(POLICYARN_DESCRIPTOR)
        field(POLICYNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                POLICY_DESCRIPTOR.index -> builder.policy = deserializer.deserializeMap(POLICY_DESCRIPTOR) {
                    val col0 = mutableMapOf<DisruptionType, FailurePolicy>()
                    while (hasNextEntry()) {
                        // JSON object keys are strings, so each one is mapped to a DisruptionType
                        // through fromValue before use.
                        val k0 = DisruptionType.fromValue(key())
                        // A null map value is rejected with DeserializationException instead of
                        // being stored, so {"policy":{"k":null}} fails the whole read.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'policy'.")
                        // A key seen twice keeps the later FailurePolicy, because map assignment
                        // overwrites.
                        col0[k0] = deserializeFailurePolicyDocument(deserializer)
                    }
                    // The finished map becomes builder.policy; it is empty for {}.
                    col0
                }
                POLICYARN_DESCRIPTOR.index -> builder.policyArn = deserializeString()
                POLICYNAME_DESCRIPTOR.index -> builder.policyName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
