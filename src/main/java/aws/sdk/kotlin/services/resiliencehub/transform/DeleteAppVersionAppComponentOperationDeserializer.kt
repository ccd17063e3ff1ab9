/*
 * Turns the HTTP response of the delete-app-version-app-component call into either a thrown typed
 * exception or a filled response builder. On the error path the body is read into memory once, the
 * error code is parsed from the restJson1 envelope, and a matching per-error deserializer is
 * chosen before metadata is attached and the exception is thrown. On the success path the JSON
 * object is walked field by field into the builder.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppVersionAppComponentResponse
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

internal suspend fun throwDeleteAppVersionAppComponentError(context: ExecutionContext, call: HttpCall): Nothing {
    // The bytes are read once and re-attached through withPayload, so every error deserializer
    // below reads the same payload from wrappedCall rather than the original body.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a generic ResiliencehubException is thrown
    // with the parse failure as its cause and null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ResiliencehubException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // The code string is matched exactly; an unrecognised code such as "SomeNewException" falls to
    // the base exception carrying only the server message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> ResiliencehubException(errorDetails.message)
    }

    // Metadata is set on whichever exception the branch produced, so typed and generic errors both
    // carry the wrapped response and parsed details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDeleteAppVersionAppComponentOperationBody(builder: DeleteAppVersionAppComponentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val APPCOMPONENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("appComponent"))
    val APPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(APPCOMPONENT_DESCRIPTOR)
        field(APPVERSION_DESCRIPTOR)
    }

    // Fields may come in any order; any of the three that is absent leaves its builder property
    // untouched.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop; unknown
        // keys go to skipValue so extra fields do not fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPARN_DESCRIPTOR.index -> builder.appArn = deserializeString()
                // The nested appComponent object is read by a separate function that continues on
                // the same deserializer position.
                APPCOMPONENT_DESCRIPTOR.index -> builder.appComponent = deserializeAppComponentDocument(deserializer)
                APPVERSION_DESCRIPTOR.index -> builder.appVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
