/*
 * Turns a DescribeAppVersionAppComponentRequest into a JSON POST request for the
 * describe-app-version-app-component path. The top-level function writes the request's appArn,
 * appVersion and id as one JSON object and returns the serialized bytes. The serializer class
 * builds the request, sets that byte array as the body and adds a JSON content type. The
 * descriptors are rebuilt on every call and are used only within that call.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.DescribeAppVersionAppComponentRequest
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

internal fun serializeDescribeAppVersionAppComponentOperationBody(context: ExecutionContext, input: DescribeAppVersionAppComponentRequest): ByteArray {
    val serializer = JsonSerializer()
    // The same descriptor instances are registered in OBJ_DESCRIPTOR and then used to write each
    // value, which ties every value to its JSON key; for example, input.id is written under "id".
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val APPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appVersion"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(APPVERSION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(APPARN_DESCRIPTOR, input.appArn)
        field(APPVERSION_DESCRIPTOR, input.appVersion)
        field(ID_DESCRIPTOR, input.id)
    }
    return serializer.toByteArray()
}

class DescribeAppVersionAppComponentOperationSerializer : HttpSerializer.NonStreaming<DescribeAppVersionAppComponentRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeAppVersionAppComponentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/describe-app-version-app-component"
        }
        val payload = serializeDescribeAppVersionAppComponentOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not the empty variant, and setMissing leaves
        // in place any Content-Type the builder already has.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
