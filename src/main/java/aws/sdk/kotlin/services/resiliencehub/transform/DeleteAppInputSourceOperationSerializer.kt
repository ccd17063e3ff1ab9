package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppInputSourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteAppInputSourceOperationSerializer : HttpSerialize<DeleteAppInputSourceRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: DeleteAppInputSourceRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The operation is sent as a POST to a fixed path, and every input field goes in the JSON
        // body.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/delete-app-input-source"
        }
        builder.body = ByteArrayContent(serializeDeleteAppInputSourceOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already set and only adds JSON when none
            // is present.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
