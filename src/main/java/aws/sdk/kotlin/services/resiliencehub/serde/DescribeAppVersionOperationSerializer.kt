/*
 * Builds the HTTP request for DescribeAppVersion: a POST to /describe-app-version whose body is a
 * JSON object carrying the request's appArn and appVersion. The serializer class first calls the
 * private body function. It then wraps the returned bytes as the request body and adds a JSON
 * content type when that body is not empty.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.DescribeAppVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DescribeAppVersionOperationSerializer : HttpSerializer.NonStreaming<DescribeAppVersionRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeAppVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/describe-app-version"
        }

        val payload = serializeDescribeAppVersionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing keeps any Content-Type already present on the builder, so the JSON type is
        // only a default.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * The descriptors are created per call. Each one is registered in OBJ_DESCRIPTOR and then used to
 * write its value, so appArn is emitted under the key "appArn" and appVersion under "appVersion".
 */
private fun serializeDescribeAppVersionOperationBody(context: ExecutionContext, input: DescribeAppVersionRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val APPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(APPVERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(APPARN_DESCRIPTOR, input.appArn)
        field(APPVERSION_DESCRIPTOR, input.appVersion)
    }
    return serializer.toByteArray()
}
