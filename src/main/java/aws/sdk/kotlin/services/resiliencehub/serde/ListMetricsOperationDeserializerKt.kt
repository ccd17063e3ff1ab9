/*
 * Handles ListMetrics responses: error responses become a typed exception that is thrown, and
 * success bodies are read into a ListMetricsResponse builder. Errors follow the restJson1 path:
 * parse the code and message, pick a per-code deserializer, attach metadata and throw. The success
 * path walks the top-level JSON object. It stores nextToken and rows, where rows is an array of
 * string arrays, and skips any other key.
 */
@file:JvmName("ListMetricsOperationDeserializerKt")

package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ListMetricsResponse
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
 * Returns Nothing because every path throws. The copied call carries the payload, so each per-code
 * deserializer is handed a response with the body attached.
 */
internal fun throwListMetricsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A parse failure here becomes a generic service exception. It wraps the cause and carries
    // response metadata but no error details.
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

    // Set after the when, so typed and fallback exceptions both carry the response and the parsed
    // error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fields missing from the JSON leave the builder properties untouched.
 */
internal fun deserializeListMetricsOperationBody(builder: ListMetricsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val ROWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("rows"))
    // Describes each inner row array. It has no JSON name because inner arrays are list elements,
    // not object keys, and it is not registered in OBJ_DESCRIPTOR.
    val ROWS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(ROWS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                ROWS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<List<kotlin.String>>()
                    deserializer.deserializeList(ROWS_DESCRIPTOR) {
                        // Each outer element is read as its own inner list. For example,
                        // [["a","b"],[]] gives two rows, the second one empty.
                        while (hasNextElement()) {
                            val col1 = mutableListOf<kotlin.String>()
                            deserializer.deserializeList(ROWS_C0_DESCRIPTOR) {
                                while (hasNextElement()) {
                                    // A null string inside any row aborts the whole parse with an
                                    // exception that names rows.
                                    if (nextHasValue()) {
                                        val el1 = deserializeString()
                                        col1.add(el1)
                                    } else {
                                        throw DeserializationException("Invalid server response, missing required field from 'rows'.")
                                    }
                                }
                            }
                            val el0 = col1
                            col0.add(el0)
                        }
                    }
                    builder.rows = col0
                }
                // Null from findNextFieldIndex marks the end of the object. Unregistered keys fall
                // to skipValue instead.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
