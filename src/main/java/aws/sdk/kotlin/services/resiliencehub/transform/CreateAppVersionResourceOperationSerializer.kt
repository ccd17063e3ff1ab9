package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.CreateAppVersionResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateAppVersionResourceOperationSerializer : HttpSerialize<CreateAppVersionResourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateAppVersionResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path has no parameters; request fields are sent only in the JSON body.
            path = "/create-app-version-resource"
        }
        val payload = serializeCreateAppVersionResourceOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // An empty body gets no Content-Type, and setMissing leaves any Content-Type already on
        // the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
