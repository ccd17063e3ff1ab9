/*
 * Builds the HTTP request for the describe-app-version-resource call. It sends a POST to a fixed
 * path, and the body is the bytes from serializeDescribeAppVersionResourceOperationBody.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.DescribeAppVersionResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeAppVersionResourceOperationSerializer : HttpSerialize<DescribeAppVersionResourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeAppVersionResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path uses no values from the input.
            path = "/describe-app-version-resource"
        }

        val payload = serializeDescribeAppVersionResourceOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing adds the JSON content type only when the caller has not set one, and only
        // when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
