/*
 * Handles both outcomes of a ListAppComponentCompliances call. The error function parses the code
 * and message, turns a known code into its specific exception or else a generic
 * ResiliencehubException, attaches metadata and throws. The body function reads the top-level JSON
 * object into the builder, taking the component compliance list and the paging token and skipping
 * other keys.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.AppComponentCompliance
import aws.sdk.kotlin.services.resiliencehub.model.ListAppComponentCompliancesResponse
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

internal fun throwListAppComponentCompliancesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The specific deserializers read the body again through wrappedCall, whose response carries
    // the bytes already held in payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // An unparseable error body becomes a generic exception carrying the cause, with metadata
        // but null error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = ResiliencehubException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // An unrecognised code, or one missing from this table, yields a ResiliencehubException
    // holding only the parsed message.
    val e: ResiliencehubException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ResiliencehubException(errorDetails.message)
    }
    // Metadata, including the parsed details, is set on whichever exception was chosen, just
    // before throwing.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListAppComponentCompliancesOperationBody(builder: ListAppComponentCompliancesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor's index is what findNextFieldIndex returns when its JSON name is the next
    // key.
    val COMPONENTCOMPLIANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("componentCompliances"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPONENTCOMPLIANCES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Ends when findNextFieldIndex returns null. An unknown key goes to else and its value is
        // skipped whole.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the key repeats, the last list wins, since each occurrence builds a new col0
                // and assigns it.
                COMPONENTCOMPLIANCES_DESCRIPTOR.index -> builder.componentCompliances =
                    deserializer.deserializeList(COMPONENTCOMPLIANCES_DESCRIPTOR) {
                        val col0 = mutableListOf<AppComponentCompliance>()
                        while (hasNextElement()) {
                            // A null element inside the array rejects the whole response rather
                            // than being skipped.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'componentCompliances'.")
                            val el0 = deserializeAppComponentComplianceDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // nextToken is assigned only when present, so a missing key keeps the builder's
                // prior value.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
