/*
 * Turns a ListApps HTTP response into either a thrown exception or fields on a ListAppsResponse
 * builder. For an error response, the restJson1 error code is read from the headers and payload
 * and picks a per-code deserializer. The resulting exception gets error metadata before it is
 * thrown. For a success body, a walk over the top-level JSON object fills appSummaries and
 * nextToken and skips any other key.
 */
@file:JvmName("ListAppsOperationDeserializerKt")

package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.AppSummary
import aws.sdk.kotlin.services.resiliencehub.model.ListAppsResponse
import aws.sdk.kotlin.services.resiliencehub.model.ResiliencehubException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared as Nothing, so every path ends in a throw, and callers use it for a non-success status.
 * The payload bytes are attached to a copy of the call so that each per-code deserializer receives
 * a response carrying the body.
 */
internal fun throwListAppsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the headers or body can't be parsed as a restJson1 error, a generic service exception
    // wrapping the cause is thrown instead. That exception carries response metadata but no error
    // details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ResiliencehubException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Map the modeled error code to its exception type; unknown codes fall back to the service exception
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ResiliencehubException(errorDetails.message)
    }

    // Runs after the when, so typed and fallback exceptions alike carry the response and the
    // parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fields absent from the JSON leave the matching builder properties untouched.
 */
internal fun deserializeListAppsOperationBody(builder: ListAppsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("appSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPSUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. Keys not
        // registered in OBJ_DESCRIPTOR reach skipValue, so unknown fields are ignored.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPSUMMARIES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<AppSummary>()
                    deserializer.deserializeList(APPSUMMARIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null element in appSummaries aborts the parse rather than
                            // being added, so the list never holds nulls.
                            if (nextHasValue()) {
                                val el0 = deserializeAppSummaryDocument(deserializer)
                                col0.add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'appSummaries'.")
                            }
                        }
                    }
                    // Assigned only after the whole array is read. An empty array gives an empty
                    // list, not null.
                    builder.appSummaries = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
