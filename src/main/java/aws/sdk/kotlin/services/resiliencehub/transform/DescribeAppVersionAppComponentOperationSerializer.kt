package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.DescribeAppVersionAppComponentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeAppVersionAppComponentOperationSerializer : HttpSerialize<DescribeAppVersionAppComponentRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeAppVersionAppComponentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Only the fixed path is set, so every input member travels in the JSON body.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/describe-app-version-app-component"
        }
        val body = serializeDescribeAppVersionAppComponentOperationBody(context, input)
        builder.body = ByteArrayContent(body)
        // setMissing keeps any Content-Type already on the builder and adds the JSON type only
        // when none exists.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
