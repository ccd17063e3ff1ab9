/*
 * Builds the HTTP request for a ListAppVersionAppComponentsRequest: a POST to one fixed path, with
 * the serialized input as a JSON body.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.ListAppVersionAppComponentsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListAppVersionAppComponentsOperationSerializer : HttpSerialize<ListAppVersionAppComponentsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListAppVersionAppComponentsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path holds no request values, so any input data reaches the service only through
            // the body.
            path = "/list-app-version-app-components"
        }
        // The whole request body is the byte array that this helper returns for the given context
        // and input.
        val payload = serializeListAppVersionAppComponentsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type header that is already present unchanged.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
