/*
 * Turns the HTTP result of the UpdateResiliencyPolicy operation into an
 * UpdateResiliencyPolicyResponse or a thrown exception. On a success status, the JSON body is read
 * field by field when present, and only its policy member is kept. On any other status, the
 * restJson1 error code from the headers and body selects a typed exception deserializer. Both
 * paths work from the payload bytes passed in.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ResiliencehubException
import aws.sdk.kotlin.services.resiliencehub.model.UpdateResiliencyPolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class UpdateResiliencyPolicyOperationDeserializer : HttpDeserializer.NonStreaming<UpdateResiliencyPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateResiliencyPolicyResponse {
        val response = call.response
        // The error helper returns Nothing, so for a non-success status such as 400 control never
        // reaches the builder below.
        if (!response.status.isSuccess()) throwUpdateResiliencyPolicyError(context, call, payload)
        val builder = UpdateResiliencyPolicyResponse.Builder()
        if (payload != null) {
            deserializeUpdateResiliencyPolicyOperationBody(builder, payload)
        }
        // This runs whether or not a body was parsed, so an absent payload still yields a built
        // response.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwUpdateResiliencyPolicyError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The copied call carries a response that holds the already-read payload. The typed error
    // deserializers and the error metadata receive this copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic service exception wrapping the
        // cause is thrown, with metadata from the response and no error details.
        val err = ResiliencehubException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // The parsed code is matched exactly. For example, ConflictException goes to its own
    // deserializer, while any code not listed falls back to a base exception carrying only the
    // parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ResiliencehubException(errorDetails.message)
    }
    // Metadata is attached to both typed and fallback exceptions before the throw.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeUpdateResiliencyPolicyOperationBody(builder: UpdateResiliencyPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("policy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown fields are skipped until the struct is exhausted.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested policy object is read by the same deserializer, which moves past it
                // before the next field index is looked up.
                POLICY_DESCRIPTOR.index -> builder.policy = deserializeResiliencyPolicyDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
