/*
 * Reads the HTTP result of the DescribeAppVersion call into a DescribeAppVersionResponse, or
 * throws a service exception. The deserializer class checks the status first. A failure status
 * hands the call and the raw payload to the error function, which never returns; a success fills a
 * response builder from the JSON body. The error function parses the error code, picks a matching
 * exception deserializer or falls back to ResiliencehubException, and attaches error metadata
 * before throwing. The body function walks the top-level JSON object and copies appArn, appVersion
 * and the additionalInfo map of string lists into the builder.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.DescribeAppVersionResponse
import aws.sdk.kotlin.services.resiliencehub.model.ResiliencehubException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DescribeAppVersionOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAppVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAppVersionResponse {
        val response = call.response
        // The error function's return type is Nothing, so none of the code below runs for a
        // non-success status.
        if (!response.status.isSuccess()) throwDescribeAppVersionError(context, call, payload)

        val builder = DescribeAppVersionResponse.Builder()

        // With a null payload the builder stays empty, and only correctErrors and build run.
        if (payload != null) {
            deserializeDescribeAppVersionOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDescribeAppVersionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload that was already read, and the call is copied.
    // This gives the exception deserializers and the metadata step a response whose body is that
    // payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // attempt to determine the correct error implementation to use here, on failure fall back to the service's base exception type

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ResiliencehubException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes not listed here fall back to the base exception with only the service message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ResiliencehubException(errorDetails.message)
    }

    // Metadata is set on whichever exception the when produced, including the fallback built from
    // the bare message.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The descriptors are built fresh on each call. ADDITIONALINFO_C0_DESCRIPTOR has no JSON name
 * because it describes the list nested inside each map value, not a key of the object.
 */
internal fun deserializeDescribeAppVersionOperationBody(builder: DescribeAppVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ADDITIONALINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("additionalInfo"))
    val ADDITIONALINFO_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val APPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALINFO_DESCRIPTOR)
        field(APPARN_DESCRIPTOR)
        field(APPVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which breaks the loop. Keys
        // that match no descriptor go to skipValue, so unexpected fields are passed over instead
        // of failing the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADDITIONALINFO_DESCRIPTOR.index -> builder.additionalInfo =
                    deserializer.deserializeMap(ADDITIONALINFO_DESCRIPTOR) {
                        // Example: {"additionalInfo":{"k":["a","b"]}} yields a map from k to [a,
                        // b]. If a key repeats, the last list wins because map0[k0] overwrites the
                        // earlier entry.
                        val map0 = mutableMapOf<String, List<String>>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A JSON null as a map value, or as a list element below, throws a
                            // DeserializationException instead of being stored.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'additionalInfo'.")
                            val v0 = deserializer.deserializeList(ADDITIONALINFO_C0_DESCRIPTOR) {
                                val col1 = mutableListOf<String>()
                                while (hasNextElement()) {
                                    if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'additionalInfo'.")
                                    val el1 = deserializeString()
                                    col1.add(el1)
                                }
                                col1
                            }
                            map0[k0] = v0
                        }
                        map0
                    }
                APPARN_DESCRIPTOR.index -> builder.appArn = deserializeString()
                APPVERSION_DESCRIPTOR.index -> builder.appVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
