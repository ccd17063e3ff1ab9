/*
 * Turns a CreateAppVersionResource HTTP response into either a thrown Resilience Hub exception or
 * a filled response builder. On the error path the body is read once and wrapped into a copy of
 * the call, so that whichever modeled error deserializer is picked by the restJson1 error code can
 * read the same bytes again. Error metadata is attached before the throw. On the success path the
 * JSON object is walked field by field: appArn, appVersion and physicalResource are set on the
 * builder, and any other key is skipped.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.CreateAppVersionResourceResponse
import aws.sdk.kotlin.services.resiliencehub.model.ResiliencehubException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCreateAppVersionResourceError(
    context: ExecutionContext,
    call: HttpCall,
): Nothing {
    // The body stream is read in full here, so later readers must use wrappedCall or payload
    // rather than the original response body.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic exception is thrown with null
        // details, so its metadata comes only from the response.
        val baseError = ResiliencehubException("Failed to parse response as 'restJson1' error", ex)
        baseError.setAseErrorMetadata(wrappedResponse, null)
        throw baseError
    }
    // Any code not listed, including a missing one, falls back to the base exception carrying the
    // parsed message.
    val exception: ResiliencehubException = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> ResiliencehubException(errorDetails.message)
    }
    // Every exception built in the branches above gets this metadata, whichever branch produced
    // it.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateAppVersionResourceOperationBody(builder: CreateAppVersionResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val APPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appVersion"))
    val PHYSICALRESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("physicalResource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(APPVERSION_DESCRIPTOR)
        field(PHYSICALRESOURCE_DESCRIPTOR)
    }

    // The loop matches on the index each descriptor holds within OBJ_DESCRIPTOR.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the object has ended. Unrecognised keys reach else, and skipValue
            // moves past them so parsing continues.
            when (findNextFieldIndex()) {
                APPARN_DESCRIPTOR.index -> builder.appArn = deserializeString()
                APPVERSION_DESCRIPTOR.index -> builder.appVersion = deserializeString()
                // The nested struct is read from the same deserializer, which is positioned at the
                // physicalResource value.
                PHYSICALRESOURCE_DESCRIPTOR.index -> builder.physicalResource = deserializePhysicalResourceDocument(deserializer)
                // no more fields in the struct
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
