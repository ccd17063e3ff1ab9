/*
 * Builds the HTTP request for deleting an app input source: it is always a POST to one fixed path,
 * and every input member travels in a JSON body rather than in the URL or headers.
 * serializeDeleteAppInputSourceOperationBody writes that body, leaving out null members except the
 * client token, which is taken from the context's idempotency token provider when the input has
 * none.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppInputSourceRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DeleteAppInputSourceOperationSerializer : HttpSerialize<DeleteAppInputSourceRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: DeleteAppInputSourceRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/delete-app-input-source"
        }
        // The body is built eagerly as a byte array before the content type is decided.
        builder.body = ByteArrayContent(serializeDeleteAppInputSourceOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present on the builder instead of
            // overwriting it.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeDeleteAppInputSourceOperationBody(context: ExecutionContext, input: DeleteAppInputSourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val EKSSOURCECLUSTERNAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("eksSourceClusterNamespace"))
    val SOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceArn"))
    val TERRAFORMSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("terraformSource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(EKSSOURCECLUSTERNAMESPACE_DESCRIPTOR)
        field(SOURCEARN_DESCRIPTOR)
        field(TERRAFORMSOURCE_DESCRIPTOR)
    }
    // Members are written in descriptor order; a null appArn, eksSourceClusterNamespace, sourceArn
    // or terraformSource produces no key at all rather than a JSON null. For example, input with
    // only appArn "a" gives an object holding appArn "a" and a generated clientToken.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.appArn?.also { field(APPARN_DESCRIPTOR, it) }
        // fall back to a generated idempotency token when the caller supplies none
        input.clientToken
            ?.also { field(CLIENTTOKEN_DESCRIPTOR, it) }
            ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // Nested structures are written by their own document serializers, passed in as function
        // references.
        input.eksSourceClusterNamespace?.also { field(EKSSOURCECLUSTERNAMESPACE_DESCRIPTOR, it, ::serializeEksSourceClusterNamespaceDocument) }
        input.sourceArn?.also { field(SOURCEARN_DESCRIPTOR, it) }
        input.terraformSource?.also { field(TERRAFORMSOURCE_DESCRIPTOR, it, ::serializeTerraformSourceDocument) }
    }
    return serializer.toByteArray()
}
