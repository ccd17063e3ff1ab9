/*
 * Turns a DeleteAppAssessment HTTP response into either a thrown service exception or values set
 * on a response builder. The error path reads the restJson1 error code, picks a typed exception
 * deserializer for that code, attaches error metadata and throws. The body path walks one JSON
 * object and copies assessmentArn and assessmentStatus into the builder. The two functions share
 * no state.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.AssessmentStatus
import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppAssessmentResponse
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

internal fun throwDeleteAppAssessmentError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The already-read payload is wrapped back into the response, and each typed deserializer and
    // the metadata step receive wrappedCall so they see a response carrying that body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload cannot be parsed as a restJson1 error, a generic ResiliencehubException wraps
    // the cause. It gets response metadata with null error details and is thrown at once, skipping
    // the code dispatch.
    val errorDetails = try{
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val e = ResiliencehubException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // For example, code "ConflictException" is built by ConflictExceptionDeserializer, while any
    // code not listed falls to a generic ResiliencehubException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ResiliencehubException(errorDetails.message)
    }
    // Metadata is attached on every dispatch branch, including the generic fallback. The Nothing
    // return type means this function always ends by throwing.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDeleteAppAssessmentOperationBody(builder: DeleteAppAssessmentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ASSESSMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assessmentArn"))
    val ASSESSMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("assessmentStatus"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTARN_DESCRIPTOR) 
        field(ASSESSMENTSTATUS_DESCRIPTOR) 
    }

    // Each pass asks for the next known field index. Null ends the object, and keys outside the
    // descriptor go to skipValue, so extra fields are ignored rather than failing the parse.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ASSESSMENTARN_DESCRIPTOR.index -> builder.assessmentArn = deserializeString()
                // The enum arrives as a JSON string and is mapped through
                // AssessmentStatus.fromValue before being stored.
                ASSESSMENTSTATUS_DESCRIPTOR.index -> builder.assessmentStatus = AssessmentStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
