/*
 * Builds the HTTP request for listing app input sources: a POST to a fixed path, whose body is the
 * JSON produced by this package's body serializer.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ListAppInputSourcesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAppInputSourcesOperationSerializer(): HttpSerializer.NonStreaming<ListAppInputSourcesRequest> {
    override fun serialize(context: ExecutionContext, input: ListAppInputSourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded= "/list-app-input-sources"

        val payload = serializeListAppInputSourcesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload) 
        // Content-Type is added only when the body is not Empty and the header isn't already
        // present, because setMissing leaves an existing value in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }
}
