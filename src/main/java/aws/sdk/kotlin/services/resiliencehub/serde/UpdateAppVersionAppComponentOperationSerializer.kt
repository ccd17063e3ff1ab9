/*
 * Builds the HTTP request for updating an app version's app component: a POST to a fixed path
 * whose JSON body comes from serializeUpdateAppVersionAppComponentOperationBody.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.UpdateAppVersionAppComponentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateAppVersionAppComponentOperationSerializer : HttpSerializer.NonStreaming<UpdateAppVersionAppComponentRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAppVersionAppComponentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/update-app-version-app-component"
        builder.body = HttpBody.fromBytes(serializeUpdateAppVersionAppComponentOperationBody(context, input))
        // Content-Type is set only when the body isn't Empty, and setMissing keeps any
        // Content-Type already present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
