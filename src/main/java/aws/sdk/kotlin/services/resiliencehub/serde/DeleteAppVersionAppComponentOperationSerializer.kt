/*
 * Builds the HTTP request for DeleteAppVersionAppComponent: a POST to a fixed path, with the JSON
 * from serializeDeleteAppVersionAppComponentOperationBody as its body.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppVersionAppComponentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAppVersionAppComponentOperationSerializer : HttpSerializer.NonStreaming<DeleteAppVersionAppComponentRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAppVersionAppComponentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path carries no input values, so all request data goes in the body.
        builder.url.path.encoded = "/delete-app-version-app-component"
        val payload = serializeDeleteAppVersionAppComponentOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when the body isn't Empty, and setMissing keeps any value
        // already present on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
