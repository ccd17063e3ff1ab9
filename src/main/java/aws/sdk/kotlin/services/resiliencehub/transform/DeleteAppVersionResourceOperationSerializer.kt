/*
 * Builds the HTTP request for DeleteAppVersionResource. It is a POST to a fixed path, the body is
 * produced from the input by a separate serializer function, and the content type defaults to
 * JSON.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppVersionResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAppVersionResourceOperationSerializer : HttpSerialize<DeleteAppVersionResourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteAppVersionResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/delete-app-version-resource"
        }

        // The whole body is serialized into a byte array up front, before it is attached as
        // fixed-length content.
        val payload = serializeDeleteAppVersionResourceOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type header that is already present in place, and adds the
        // JSON type only when none has been set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
