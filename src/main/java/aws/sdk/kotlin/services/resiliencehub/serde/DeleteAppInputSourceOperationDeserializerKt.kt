/*
 * Handles DeleteAppInputSource responses the same way as the DeleteAppAssessment response code.
 * Errors are parsed as restJson1, dispatched by code to typed exception deserializers, given
 * metadata and thrown. A successful body yields an appArn string and a nested appInputSource
 * struct. DeleteAppInputSourceOperationDeserializer calls the throw function for non-success
 * statuses and the body function for a non-null payload.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppInputSourceResponse
import aws.sdk.kotlin.services.resiliencehub.model.ResiliencehubException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDeleteAppInputSourceError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // wrappedCall carries the payload inside its response, so the typed deserializers and
    // setAseErrorMetadata can read the body from the call itself.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // When the error body cannot be parsed, a generic ResiliencehubException is thrown with
    // response metadata but no error details, and it bypasses the dispatch below.
    val errorDetails = try{
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val e = ResiliencehubException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // An unrecognized or absent code falls to the else branch, giving a generic
    // ResiliencehubException with the parsed message instead of a typed one.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ResiliencehubException(errorDetails.message)
    }
    // Error details are attached on every branch before throwing; the function never returns
    // normally.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDeleteAppInputSourceOperationBody(builder: DeleteAppInputSourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val APPINPUTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("appInputSource"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR) 
        field(APPINPUTSOURCE_DESCRIPTOR) 
    }

    // The loop reads fields until findNextFieldIndex returns null. Keys outside the descriptor are
    // skipped, and a repeated key overwrites the earlier value in the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                APPARN_DESCRIPTOR.index -> builder.appArn = deserializeString()
                // appInputSource is a nested object, so it is read by
                // deserializeAppInputSourceDocument using the same deserializer instance, which
                // continues from the current position in the stream.
                APPINPUTSOURCE_DESCRIPTOR.index -> builder.appInputSource = deserializeAppInputSourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
