/*
 * Builds the HTTP request for RemoveDraftAppVersionResourceMappings: a POST to a fixed path, with
 * a JSON body produced by serializeRemoveDraftAppVersionResourceMappingsOperationBody.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.RemoveDraftAppVersionResourceMappingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RemoveDraftAppVersionResourceMappingsOperationSerializer : HttpSerializer.NonStreaming<RemoveDraftAppVersionResourceMappingsRequest> {
    override fun serialize(context: ExecutionContext, input: RemoveDraftAppVersionResourceMappingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path holds no input values, so every request goes to the same URL path.
        builder.url.path.encoded = "/remove-draft-app-version-resource-mappings"
        builder.body = HttpBody.fromBytes(serializeRemoveDraftAppVersionResourceMappingsOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and setMissing keeps any value that is
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
