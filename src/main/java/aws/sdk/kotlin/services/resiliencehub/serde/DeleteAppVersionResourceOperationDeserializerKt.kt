/*
 * Turns a DeleteAppVersionResource HTTP response into either a thrown service exception or the
 * fields of a response builder. On failure, the restJson1 error deserializer first reads the error
 * code from the headers and payload. That code picks a per-code exception deserializer, and error
 * metadata is attached before the throw. On success, the JSON body is walked field by field into
 * the builder.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppVersionResourceResponse
import aws.sdk.kotlin.services.resiliencehub.model.ResiliencehubException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * This function never returns, because every path ends in a throw. The response is rebuilt around
 * the payload that was already read, so the per-code deserializers can read the body again.
 */
internal fun throwDeleteAppVersionResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as a restJson1 error, a generic exception wrapping the cause is
    // thrown with metadata but without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = ResiliencehubException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Codes are matched exactly. A code not listed here, such as "ServiceQuotaExceededException",
    // falls through to a generic exception that carries only the parsed message.
    val e: ResiliencehubException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ResiliencehubException(errorDetails.message)
    }
    // Metadata is attached after the `when` so that every branch gets it, including the fallback.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeDeleteAppVersionResourceOperationBody(builder: DeleteAppVersionResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on each call. Their order in OBJ_DESCRIPTOR sets the indices that
    // findNextFieldIndex returns below.
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val APPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appVersion"))
    val PHYSICALRESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("physicalResource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(APPVERSION_DESCRIPTOR)
        field(PHYSICALRESOURCE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // read fields until the struct ends, skipping unknown ones
        loop@ while (true) {
            // If a key appears twice, the later value overwrites the earlier one. Keys absent from
            // the body leave the matching builder fields untouched.
            when (findNextFieldIndex()) {
                APPARN_DESCRIPTOR.index -> builder.appArn = deserializeString()
                APPVERSION_DESCRIPTOR.index -> builder.appVersion = deserializeString()
                // physicalResource is a nested object. It is read from the same deserializer, so
                // the cursor moves past it before the next field.
                PHYSICALRESOURCE_DESCRIPTOR.index -> builder.physicalResource = deserializePhysicalResourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
