/*
 * Turns a DeleteAppInputSourceRequest into a bodied HTTP POST to the fixed path
 * /delete-app-input-source. The JSON body comes from serializeDeleteAppInputSourceOperationBody,
 * and the JSON content type is set only after a body is attached.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppInputSourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAppInputSourceOperationSerializer : HttpSerializer.NonStreaming<DeleteAppInputSourceRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteAppInputSourceRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/delete-app-input-source"
        // The execution context is passed along so the body writer can draw a fresh idempotency
        // token when the request carries none.
        val payload = serializeDeleteAppInputSourceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing leaves any Content-Type already on the builder untouched, so only a default
        // is supplied here.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
