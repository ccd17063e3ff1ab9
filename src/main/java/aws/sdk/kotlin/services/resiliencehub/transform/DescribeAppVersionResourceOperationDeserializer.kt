package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.DescribeAppVersionResourceResponse
import aws.sdk.kotlin.services.resiliencehub.model.ResiliencehubException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DescribeAppVersionResourceOperationDeserializer : HttpDeserialize<DescribeAppVersionResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeAppVersionResourceResponse {
        // The body is read in full here so both paths can use it; the copied call carries the
        // buffered bytes, because the original body stream has been consumed.
        val payload = call.response.body.readAll()
        val response = call.response.withPayload(payload)
        val c = call.copy(response = response)
        if (!call.response.status.isSuccess()) {
            throwDescribeAppVersionResourceError(context, c)
        } else {
            return DescribeAppVersionResourceResponse {
                // A null payload leaves every response field unset, with no error.
                if (payload != null) {
                    deserializeDescribeAppVersionResourceOperationBody(this, payload)
                }
            }
        }
    }
}

// Maps the restJson1 error code to the matching modeled exception and always throws it
private suspend fun throwDescribeAppVersionResourceError(context: ExecutionContext, call: HttpCall): Nothing {
    // This reads the buffered body that the caller put into the copied call, not the original
    // stream.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // An error body that cannot be parsed becomes a generic service exception. It has no error
    // details, but it keeps the HTTP response metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ResiliencehubException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // An unknown error code falls back to the generic exception, using the message parsed from the
    // body.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        else -> ResiliencehubException(errorDetails.message)
    }

    // Every thrown error carries the response and the parsed code and message.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeDescribeAppVersionResourceOperationBody(builder: DescribeAppVersionResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val APPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appVersion"))
    val PHYSICALRESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("physicalResource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(APPVERSION_DESCRIPTOR)
        field(PHYSICALRESOURCE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reading stops when no field is left. Unknown fields are skipped, so extra server fields
        // do not break parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPARN_DESCRIPTOR.index -> builder.appArn = deserializeString()
                APPVERSION_DESCRIPTOR.index -> builder.appVersion = deserializeString()
                // The nested struct reads from the same deserializer, continuing at its current
                // position.
                PHYSICALRESOURCE_DESCRIPTOR.index -> builder.physicalResource = deserializePhysicalResourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
