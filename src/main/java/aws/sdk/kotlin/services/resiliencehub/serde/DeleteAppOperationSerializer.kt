/*
 * Turns a DeleteAppRequest into a bodied HTTP POST to /delete-app. The bytes come from
 * serializeDeleteAppOperationBody, and a JSON content type is added only if none is already set.
 * The body writer opens the struct by hand and must close it before returning bytes.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class DeleteAppOperationSerializer : HttpSerializer.NonStreaming<DeleteAppRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteAppRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/delete-app"
        val payload = serializeDeleteAppOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Emits appArn unconditionally and clientToken always, using either the caller's value or a
 * generated one. forceDelete appears only when it is non-null.
 */
internal fun serializeDeleteAppOperationBody(context: ExecutionContext, input: DeleteAppRequest): ByteArray {
    val serializer = JsonSerializer()

    // run keeps the descriptors local to this block, so they are recreated on every call.
    run {
        val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
        val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
        val FORCEDELETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("forceDelete"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(APPARN_DESCRIPTOR)
            field(CLIENTTOKEN_DESCRIPTOR)
            field(FORCEDELETE_DESCRIPTOR)
        }

        // The struct is opened explicitly here, so the fields must be written between beginStruct
        // and endStruct.
        serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            field(APPARN_DESCRIPTOR, input.appArn)
            if (input.clientToken != null) {
                field(CLIENTTOKEN_DESCRIPTOR, input.clientToken)
            } else {
                field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
            }
            if (input.forceDelete != null) { field(FORCEDELETE_DESCRIPTOR, input.forceDelete) }
            // endStruct closes the JSON object; toByteArray below relies on that having been done.
            endStruct()
        }
    }

    return serializer.toByteArray()
}
