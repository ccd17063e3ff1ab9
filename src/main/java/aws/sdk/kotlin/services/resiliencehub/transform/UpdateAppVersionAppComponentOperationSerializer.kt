package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.UpdateAppVersionAppComponentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAppVersionAppComponentOperationSerializer : HttpSerialize<UpdateAppVersionAppComponentRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateAppVersionAppComponentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Fixed path with no labels or query; every request field is sent in the JSON body.
            path = "/update-app-version-app-component"
        }

        val payload = serializeUpdateAppVersionAppComponentOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is set only when there is a body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
