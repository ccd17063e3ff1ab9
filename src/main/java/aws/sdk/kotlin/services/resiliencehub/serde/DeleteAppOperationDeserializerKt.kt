/*
 * Maps DeleteApp HTTP responses to either a typed exception or response fields.
 * throwDeleteAppError reads the restJson1 error code and routes to one of five specific exception
 * deserializers, falling back to a generic ResiliencehubException. In every path it attaches
 * response metadata before throwing. deserializeDeleteAppOperationBody streams the JSON object
 * field by field into the response builder.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppResponse
import aws.sdk.kotlin.services.resiliencehub.model.ResiliencehubException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

internal fun throwDeleteAppError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        // The response is rewrapped with the already-read payload so the per-code deserializers
        // and the metadata can read the body again.
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)

        val errorDetails: ErrorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            // If the error body or headers can't be parsed, a generic exception is thrown carrying
            // the response but null error details.
            throw ResiliencehubException("Failed to parse response as 'restJson1' error", ex).also {
                setAseErrorMetadata(it, wrappedCall.response, null)
            }
        }

        // An unrecognized or missing code falls to the generic exception built from just the
        // parsed message.
        val exception = when (errorDetails.code) {
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> ResiliencehubException(errorDetails.message)
        }
        
        setAseErrorMetadata(exception, wrappedResponse, errorDetails)
        throw exception
    }

internal fun deserializeDeleteAppOperationBody(builder: DeleteAppResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(APPARN_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop. For
            // {"appArn":"a","extra":1}, appArn is stored and extra is skipped by skipValue.
            loop@while (true) {
                when (findNextFieldIndex()) {
                    APPARN_DESCRIPTOR.index -> builder.appArn = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
