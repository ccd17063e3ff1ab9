/*
 * Parses a raw JSON error body into an existing ThrottlingException builder, setting only message
 * and retryAfterSeconds. Any other key is skipped, and a key missing from the body leaves whatever
 * the builder already held.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ThrottlingException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeThrottlingExceptionError(builder: ThrottlingException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val RETRYAFTERSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("retryAfterSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(RETRYAFTERSECONDS_DESCRIPTOR)
    }

    // Fields are written straight onto the caller's builder, so a body retryAfterSeconds of 10
    // overwrites a header value of 5 that was set earlier.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                RETRYAFTERSECONDS_DESCRIPTOR.index -> builder.retryAfterSeconds = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
