/*
 * Holds the two body-level steps of this operation's response path: turning a failed call into a
 * typed exception, and reading a successful JSON body into the response builder. The error path
 * parses the body once for a code and message, picks a deserializer for that code, and attaches
 * metadata before throwing. The success path walks the JSON object field by field, matching each
 * name against descriptors built fresh on every call.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ListAppInputSourcesResponse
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

/**
 * The Nothing return type means every path ends in a throw. The wrapped call carries the
 * already-read payload, so the per-code deserializers and the metadata see the body again.
 */
internal fun throwListAppInputSourcesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body can't be read as a restJson1 error, a generic service exception is thrown with
    // the parse failure as its cause and with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ResiliencehubException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Any code not listed below, including a null code, falls through to a generic exception that
    // carries only the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ResiliencehubException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListAppInputSourcesOperationBody(builder: ListAppInputSourcesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPINPUTSOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("appInputSources"))
		val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPINPUTSOURCES_DESCRIPTOR)
field(NEXTTOKEN_DESCRIPTOR)

    }

    // Unknown JSON names are skipped, and a null index means the object has ended. For example,
    // {"nextToken":"t","extra":1} sets nextToken and skips extra.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPINPUTSOURCES_DESCRIPTOR.index -> builder.appInputSources = buildList {
                    deserializer.deserializeList(APPINPUTSOURCES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside the array is rejected rather than added, so the
                            // built list never holds nulls.
                            val el0 = if (nextHasValue()) { deserializeAppInputSourceDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'appInputSources'.")
                            add(el0)
                        }
                    }
                }
					NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
