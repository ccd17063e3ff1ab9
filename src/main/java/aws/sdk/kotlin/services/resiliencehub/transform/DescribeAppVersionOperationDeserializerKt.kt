/*
 * Holds the two parsing paths for this operation: one turns a failed response into a thrown
 * service exception chosen by its error code, and the other fills a response builder from a
 * successful JSON body. The error path reads the body once and puts the bytes back on a copied
 * call, so the per-code deserializers can read it again.
 */
@file:JvmName("DescribeAppVersionOperationDeserializerKt")

package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.DescribeAppVersionResponse
import aws.sdk.kotlin.services.resiliencehub.model.ResiliencehubException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwDescribeAppVersionError(context: ExecutionContext, call: HttpCall): Nothing {
    // Reading the body uses it up, so the bytes are put back on a copied response, and the typed
    // deserializers below read from wrappedCall instead of the original call.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ResiliencehubException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // The error code picks the typed deserializer, so "ValidationException" is read by
    // ValidationExceptionDeserializer, while any unknown code falls back to a plain
    // ResiliencehubException holding only the parsed message.
    val e: ResiliencehubException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> ResiliencehubException(errorDetails.message)
    }
    // Metadata is attached after construction, so typed and fallback exceptions both carry the
    // response and error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeDescribeAppVersionOperationBody(builder: DescribeAppVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ADDITIONALINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("additionalInfo"))
    // The list values inside additionalInfo have no JSON name of their own, so their descriptor
    // carries only the kind.
    val ADDITIONALINFO_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val APPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appVersion"))
    // Only these three fields are registered, and any other key reaches the else branch and is
    // skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALINFO_DESCRIPTOR)
        field(APPARN_DESCRIPTOR)
        field(APPVERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null, meaning the object has no more
        // fields.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADDITIONALINFO_DESCRIPTOR.index -> builder.additionalInfo =
                    deserializer.deserializeMap(ADDITIONALINFO_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, List<String>>()
                        // entries and list elements holding null are skipped
                        while (hasNextEntry()) {
                            val k0 = key()
                            // For example, {"a":null,"b":["x",null,"y"]} produces {b=[x, y]}: key
                            // a is dropped and the null element is skipped.
                            val col1 = if (nextHasValue()) {
                                deserializer.deserializeList(ADDITIONALINFO_C0_DESCRIPTOR) {
                                    val col2 = mutableListOf<String>()
                                    while (hasNextElement()) {
                                        val el3 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                                        col2.add(el3)
                                    }
                                    col2
                                }
                            } else {
                                // The null token is consumed before continue, so the reader moves
                                // on to the next entry instead of stopping on the leftover value.
                                deserializeNull()
                                continue
                            }

                            map0.put(k0, col1)
                        }
                        map0
                    }
                // A repeated key overwrites the earlier value, because each match assigns the
                // builder property again.
                APPARN_DESCRIPTOR.index -> builder.appArn = deserializeString()
                APPVERSION_DESCRIPTOR.index -> builder.appVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
