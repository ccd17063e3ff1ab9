/*
 * Turns a CreateAppRequest into an HTTP request: a POST to the fixed path /create-app whose body
 * is the JSON bytes returned by serializeCreateAppOperationBody.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.CreateAppRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateAppOperationSerializer : HttpSerialize<CreateAppRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: CreateAppRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/create-app"
        }
        // The whole request body, including any generated client token, is encoded here, and the
        // context is passed so the body function can reach the idempotency token provider.
        val payload = serializeCreateAppOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
