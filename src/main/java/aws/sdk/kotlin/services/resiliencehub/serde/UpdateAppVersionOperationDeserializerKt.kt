/*
 * Decodes responses of the app-version update. throwUpdateAppVersionError reads the restJson1
 * error code from the headers and payload, maps it to a specific exception deserializer, attaches
 * error metadata and throws. deserializeUpdateAppVersionOperationBody streams a success body into
 * a response builder, filling additionalInfo, appArn and appVersion and skipping other keys.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ResiliencehubException
import aws.sdk.kotlin.services.resiliencehub.model.UpdateAppVersionResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwUpdateAppVersionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Both error paths attach metadata from this wrapped response, which carries the payload
    // already read, and the specific deserializers receive wrappedCall rather than the original
    // call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body can't be parsed, a generic exception is thrown with the parse failure
        // as its cause, carrying metadata but no error details.
        throw ResiliencehubException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // unknown or missing error codes fall back to the generic service exception
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ResiliencehubException(errorDetails.message)
    }
    // Metadata is set on whichever exception was built, including the generic fallback, before it
    // is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateAppVersionOperationBody(builder: UpdateAppVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ADDITIONALINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("additionalInfo"))
    val ADDITIONALINFO_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val APPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appVersion"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALINFO_DESCRIPTOR)
        field(APPARN_DESCRIPTOR)
        field(APPVERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null at the end of the object, which ends the loop, and keys
        // not in OBJ_DESCRIPTOR are skipped, so extra keys don't stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADDITIONALINFO_DESCRIPTOR.index -> builder.additionalInfo = deserializer.deserializeMap(ADDITIONALINFO_DESCRIPTOR) {
                val map0 = mutableMapOf<String, List<String>>()
                while (hasNextEntry()) {
                    val k0 = key()
                    // A null map value fails the whole parse instead of being stored.
                    if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'additionalInfo'.")
                    val v0 = deserializer.deserializeList(ADDITIONALINFO_C0_DESCRIPTOR) {
                        val col1 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Null list elements are rejected the same way, so each stored list
                            // holds only non-null strings.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'additionalInfo'.")
                            val el1 = deserializeString()
                            col1.add(el1)
                        }
                        col1
                    }
                    // A key repeated in the payload overwrites the earlier list.
                    map0[k0] = v0
                }
                map0
            }
                // appArn and appVersion are read as plain strings, and a field absent from the
                // payload leaves its builder value untouched.
                APPARN_DESCRIPTOR.index -> builder.appArn = deserializeString()
                APPVERSION_DESCRIPTOR.index -> builder.appVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
