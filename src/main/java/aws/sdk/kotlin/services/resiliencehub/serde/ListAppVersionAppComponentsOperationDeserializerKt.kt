/*
 * Turns a ListAppVersionAppComponents reply into either a thrown service exception or fields on
 * the response builder. The error function parses the error code, then picks one of six modeled
 * exception deserializers or the generic ResiliencehubException, records metadata and throws. The
 * body function walks the top-level JSON object and fills appArn, appVersion and nextToken. It
 * also fills an appComponents list whose elements deserializeAppComponentDocument reads.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.AppComponent
import aws.sdk.kotlin.services.resiliencehub.model.ListAppVersionAppComponentsResponse
import aws.sdk.kotlin.services.resiliencehub.model.ResiliencehubException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListAppVersionAppComponentsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The original body has already been consumed, so the response is rebuilt around payload, or
    // an empty body when payload is null; every exception deserializer below gets this copy.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Any failure to parse the error body, such as a JSON array or truncated JSON, is wrapped
        // with that error as cause; its metadata has the request id but a null code and message.
        val exception = ResiliencehubException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }
    // Unknown error codes fall back to the generic service exception
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ResiliencehubException(errorDetails.message)
    }
    // Copies code and message from errorDetails, and the X-Amzn-RequestId header, onto the chosen
    // exception before it is thrown.
    setAseErrorMetadata(exception, wrappedCall.response, errorDetails)
    throw exception
}

internal fun deserializeListAppVersionAppComponentsOperationBody(builder: ListAppVersionAppComponentsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors are rebuilt on every call; the object descriptor ties each JSON name to
    // the index that findNextFieldIndex reports.
    val APPARN_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val APPCOMPONENTS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List, JsonSerialName("appComponents"))
    val APPVERSION_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("appVersion"))
    val NEXTTOKEN_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(APPCOMPONENTS_DESCRIPTOR)
        field(APPVERSION_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Only fields present in the JSON are set on the builder. Unknown keys go to skipValue, a
    // repeated key overwrites the earlier value, and null from findNextFieldIndex ends the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPARN_DESCRIPTOR.index -> builder.appArn = deserializeString()
                APPCOMPONENTS_DESCRIPTOR.index -> builder.appComponents =
                    deserializer.deserializeList(APPCOMPONENTS_DESCRIPTOR) {
                        // A fresh list is built for each appComponents value. JSON null elements
                        // are consumed and dropped, so [a, null, b] gives two components, while []
                        // gives an empty list rather than leaving the property unset.
                        val col0 = mutableListOf<AppComponent>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeAppComponentDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                APPVERSION_DESCRIPTOR.index -> builder.appVersion = deserializeString()
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
