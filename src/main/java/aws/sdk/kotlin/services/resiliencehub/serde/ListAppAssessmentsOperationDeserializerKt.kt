/*
 * Converts a ListAppAssessments HTTP response into either a thrown service exception or values on
 * a response builder. The error path reads the error code and message from the headers and JSON
 * body. It picks an exception deserializer by that code, or falls back to a plain
 * ResiliencehubException with the message. Metadata is attached before the exception is thrown.
 * The body path walks the top-level JSON object once, filling the assessment summaries and the
 * paging token and skipping any other key.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.AppAssessmentSummary
import aws.sdk.kotlin.services.resiliencehub.model.ListAppAssessmentsResponse
import aws.sdk.kotlin.services.resiliencehub.model.ResiliencehubException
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

internal fun throwListAppAssessmentsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload bytes have already been read, so the response is rewrapped with them, and the
    // specific deserializers receive wrappedCall rather than the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // If the headers and body can't be read as a restJson1 error, a generic exception wrapping
        // the cause is thrown instead, with metadata set but null error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = ResiliencehubException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // Codes outside these five fall to else, which keeps only the parsed message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ResiliencehubException(errorDetails.message)
    }
    // Runs for every branch, including exceptions built by the specific deserializers.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListAppAssessmentsOperationBody(builder: ListAppAssessmentsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call; findNextFieldIndex matches a JSON key to one of them
    // and returns that descriptor's index.
    val ASSESSMENTSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("assessmentSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTSUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Stops when findNextFieldIndex returns null, meaning no keys remain. Keys not in
        // OBJ_DESCRIPTOR reach else and are skipped, so extra fields don't break parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A fresh list replaces the builder value each time the key is seen. An absent key
                // leaves the builder untouched.
                ASSESSMENTSUMMARIES_DESCRIPTOR.index -> builder.assessmentSummaries =
                    deserializer.deserializeList(ASSESSMENTSUMMARIES_DESCRIPTOR) {
                        val col0 = mutableListOf<AppAssessmentSummary>()
                        while (hasNextElement()) {
                            // A null element, as in [{...}, null], fails the whole response rather
                            // than being dropped.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'assessmentSummaries'.")
                            val el0 = deserializeAppAssessmentSummaryDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
