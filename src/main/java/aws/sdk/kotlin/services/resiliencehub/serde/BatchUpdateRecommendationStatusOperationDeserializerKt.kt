/*
 * Handles the BatchUpdateRecommendationStatus response in two ways. An error path turns a failed
 * HTTP call into a thrown exception, and a body reader fills a response builder from a successful
 * JSON payload. The error path first parses the restJson1 error code and message, then picks one
 * of six per-exception deserializers by code, and finally attaches response metadata before
 * throwing. The body reader walks the top-level object: it reads appArn as a string and reads each
 * entry list element by element through the document deserializers. The JvmName annotation fixes
 * the JVM class name that holds these top-level functions.
 */
@file:JvmName("BatchUpdateRecommendationStatusOperationDeserializerKt")

package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.BatchUpdateRecommendationStatusFailedEntry
import aws.sdk.kotlin.services.resiliencehub.model.BatchUpdateRecommendationStatusResponse
import aws.sdk.kotlin.services.resiliencehub.model.BatchUpdateRecommendationStatusSuccessfulEntry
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
 * Always throws the exception that matches the restJson1 error code.
 */
internal fun throwBatchUpdateRecommendationStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes that were already read. The per-exception
    // deserializers and the metadata both receive this wrapped call rather than the unwrapped one.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that cannot be read as a restJson1 error still ends in a ResiliencehubException. The
    // parse failure becomes its cause, and the metadata is set with null error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ResiliencehubException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each listed code gets its own deserializer, which parses the same payload into the modeled
    // exception. Any other code gives a generic ResiliencehubException carrying the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ResiliencehubException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fields absent from the JSON leave the builder unchanged, and unknown keys are skipped.
 */
internal fun deserializeBatchUpdateRecommendationStatusOperationBody(builder: BatchUpdateRecommendationStatusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val FAILEDENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("failedEntries"))
    val SUCCESSFULENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("successfulEntries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(FAILEDENTRIES_DESCRIPTOR)
        field(SUCCESSFULENTRIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPARN_DESCRIPTOR.index -> builder.appArn = deserializeString()
                FAILEDENTRIES_DESCRIPTOR.index -> {
                    // A fresh list is built for each failedEntries key, so an empty JSON array
                    // yields an empty list rather than leaving the property null.
                    val col0 = mutableListOf<BatchUpdateRecommendationStatusFailedEntry>()
                    deserializer.deserializeList(FAILEDENTRIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Elements are read one after another from the same deserializer. A
                            // null element aborts the whole response with a
                            // DeserializationException instead of being dropped.
                            if (nextHasValue()) {
                                val el0 = deserializeBatchUpdateRecommendationStatusFailedEntryDocument(deserializer)
                                col0.add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'failedEntries'.")
                            }
                        }
                    }
                    builder.failedEntries = col0
                }
                // successfulEntries follows the same rules as failedEntries; only the element type
                // and its document deserializer differ.
                SUCCESSFULENTRIES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<BatchUpdateRecommendationStatusSuccessfulEntry>()
                    deserializer.deserializeList(SUCCESSFULENTRIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeBatchUpdateRecommendationStatusSuccessfulEntryDocument(deserializer)
                                col0.add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'successfulEntries'.")
                            }
                        }
                    }
                    builder.successfulEntries = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
