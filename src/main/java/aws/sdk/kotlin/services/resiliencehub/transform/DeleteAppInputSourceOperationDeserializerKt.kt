/*
 * Holds both parsing paths for the delete-app-input-source reply. throwDeleteAppInputSourceError
 * reads an error reply's body once, extracts the error code and picks the matching exception
 * deserializer, always ending in a throw. deserializeDeleteAppInputSourceOperationBody walks the
 * success JSON object, filling the builder's appArn and appInputSource and skipping every other
 * key.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppInputSourceResponse
import aws.sdk.kotlin.services.resiliencehub.model.ResiliencehubException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwDeleteAppInputSourceError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is consumed here, and the wrapped response and call carry these bytes on, so the
    // per-code deserializers and the error metadata below read from this payload.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    
    // If the payload cannot be parsed, a base exception is thrown instead with null error details,
    // still carrying the wrapped response.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // unable to parse error details
        ResiliencehubException("Failed to parse response as 'restJson1' error", ex)
            .apply { setAseErrorMetadata(wrappedResponse, null) }
            .let { throw it }
    }

    // Codes are matched as exact strings; any code not listed here, including a null one, yields a
    // plain ResiliencehubException with the parsed message.
    val rootCause: ResiliencehubException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
		"AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
		"InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
		"ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
		"ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
		"ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
		
        else -> ResiliencehubException(errorDetails.message)
    }

    // attach the underlying call completion metadata to the exception
    rootCause.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw rootCause
}

internal fun deserializeDeleteAppInputSourceOperationBody(builder: DeleteAppInputSourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
	val APPINPUTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("appInputSource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
field(APPINPUTSOURCE_DESCRIPTOR)
    }

    // The indices matched below come from registering both descriptors in OBJ_DESCRIPTOR, so each
    // branch stands for one of those two JSON keys.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop;
            // unknown keys are skipped, so {"appArn":"a","extra":1} sets only appArn.
            when (findNextFieldIndex()) {
                APPARN_DESCRIPTOR.index -> builder.appArn = deserializeString()
				APPINPUTSOURCE_DESCRIPTOR.index -> builder.appInputSource = deserializeAppInputSourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
