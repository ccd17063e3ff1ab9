package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the POST request for deleting an app, with the request fields sent as a JSON body.
 */
class DeleteAppOperationSerializer : HttpSerializer.NonStreaming<DeleteAppRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteAppRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/delete-app"
        val bodyBytes = serializeDeleteAppOperationBody(context, input)
        builder.body = HttpBody.fromBytes(bodyBytes)

        // Content-Type is set only when a body is present, and setMissing keeps any value already
        // on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
