/*
 * Reads a ResourceErrorsDetails object that holds a hasMoreErrors flag and a resourceErrors list.
 * Each list element is a nested object handed to deserializeResourceErrorDocument on the same
 * deserializer, so that element is consumed from the stream before the next hasNextElement check.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ResourceError
import aws.sdk.kotlin.services.resiliencehub.model.ResourceErrorsDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeResourceErrorsDetailsDocument(deserializer: Deserializer): ResourceErrorsDetails {
    val builder = ResourceErrorsDetails.Builder()
    val HASMOREERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("hasMoreErrors"))
    val RESOURCEERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceErrors"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HASMOREERRORS_DESCRIPTOR)
        field(RESOURCEERRORS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                HASMOREERRORS_DESCRIPTOR.index -> builder.hasMoreErrors = deserializeBoolean()
                // The list is built fresh each time the key appears. An empty JSON array yields an
                // empty list, and a repeated resourceErrors key replaces the earlier list instead
                // of appending to it.
                RESOURCEERRORS_DESCRIPTOR.index -> builder.resourceErrors = deserializer.deserializeList(RESOURCEERRORS_DESCRIPTOR) {
                    val col0 = mutableListOf<ResourceError>()
                    while (hasNextElement()) {
                        // A null element throws DeserializationException, so a single null entry
                        // fails the whole response instead of being dropped.
                        val el0 = if (nextHasValue()) {
                            deserializeResourceErrorDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'resourceErrors'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
