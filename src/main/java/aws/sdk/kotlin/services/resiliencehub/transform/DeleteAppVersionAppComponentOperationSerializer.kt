/*
 * Builds the HTTP request for the delete-app-version-app-component call: a POST to a fixed path
 * whose JSON body holds appArn, clientToken and id. The serializer class creates the request and
 * delegates the body to the function below, then marks it as JSON. The body function writes only
 * non-null fields, except the client token, which is generated from the context when absent.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppVersionAppComponentRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public class DeleteAppVersionAppComponentOperationSerializer : HttpSerialize<DeleteAppVersionAppComponentRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteAppVersionAppComponentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/delete-app-version-app-component"
        }
        serializeDeleteAppVersionAppComponentOperationBody(context, input)
            .also { payload -> builder.body = ByteArrayContent(payload) }
        // setMissing adds the JSON content type only when no Content-Type header is already
        // present, so an existing value is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * Descriptors are rebuilt on every call; their order in OBJ_DESCRIPTOR matches the order fields
 * are written.
 */
internal fun serializeDeleteAppVersionAppComponentOperationBody(context: ExecutionContext, input: DeleteAppVersionAppComponentRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(ID_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null field is omitted rather than written as JSON null; with appArn null and id "c1",
        // the object has no appArn key.
        input.appArn?.let { field(APPARN_DESCRIPTOR, it) }
        // a missing client token is replaced by a generated idempotency token
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
            ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.id?.let { field(ID_DESCRIPTOR, it) }
    }.endStruct()
    // endStruct closes the object before the accumulated bytes are returned.
    return serializer.toByteArray()
}
