/*
 * Turns a CreateAppVersionResourceRequest into a JSON POST request. The top-level function
 * declares one field descriptor per request member, registers them all in an object descriptor,
 * then writes the members inside a single JSON object. The serializer class calls that function
 * and attaches the resulting bytes as the request body. Members with a null check are written only
 * when set, and a missing clientToken is replaced by a generated token.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.CreateAppVersionResourceRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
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

/**
 * Descriptors are rebuilt on every call; any member written in the struct block below must also be
 * registered in OBJ_DESCRIPTOR.
 */
internal fun serializeCreateAppVersionResourceOperationBody(context: ExecutionContext, input: CreateAppVersionResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val ADDITIONALINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("additionalInfo"))
    // Describes each map value, a list of strings; it has no serial name because each entry is
    // keyed by its map key.
    val ADDITIONALINFO_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val APPCOMPONENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("appComponents"))
    val AWSACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsAccountId"))
    val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsRegion"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val LOGICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logicalResourceId"))
    val PHYSICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("physicalResourceId"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALINFO_DESCRIPTOR)
        field(APPARN_DESCRIPTOR)
        field(APPCOMPONENTS_DESCRIPTOR)
        field(AWSACCOUNTID_DESCRIPTOR)
        field(AWSREGION_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(LOGICALRESOURCEID_DESCRIPTOR)
        field(PHYSICALRESOURCEID_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When set, additionalInfo becomes an object whose values are string arrays, e.g.
        // {"k":["a","b"]}; when null, the key is left out.
        if (input.additionalInfo != null) {
            mapField(ADDITIONALINFO_DESCRIPTOR) {
                input.additionalInfo.forEach { (key, value) ->
                    listEntry(key, ADDITIONALINFO_C0_DESCRIPTOR) { value.forEach { item -> serializeString(item) } }
                }
            }
        }

        field(APPARN_DESCRIPTOR, input.appArn)

        // Each component is written as a JSON string, in list order.
        listField(APPCOMPONENTS_DESCRIPTOR) { input.appComponents.forEach { listItem ->
        serializeString(listItem)} }

        input.awsAccountId?.let { field(AWSACCOUNTID_DESCRIPTOR, it) }

        input.awsRegion?.let { field(AWSREGION_DESCRIPTOR, it) }

        // a missing client token is replaced by a generated idempotency token
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())

        // logicalResourceId is a nested structure, so its contents are written by
        // serializeLogicalResourceIdDocument, not as a scalar.
        input.logicalResourceId?.let { field(LOGICALRESOURCEID_DESCRIPTOR, it, ::serializeLogicalResourceIdDocument) }

        // Unlike the optional members, physicalResourceId and resourceType are passed to field
        // without a null check.
        field(PHYSICALRESOURCEID_DESCRIPTOR, input.physicalResourceId)

        input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }

        field(RESOURCETYPE_DESCRIPTOR, input.resourceType)

    }

    // Taken after serializeStruct has closed the object, so the bytes hold the complete JSON
    // document.
    return serializer.toByteArray()
}

/**
 * Sends every request as a POST to the fixed path /create-app-version-resource, with the JSON body
 * built above.
 */
public class CreateAppVersionResourceOperationSerializer : HttpSerializer.NonStreaming<CreateAppVersionResourceRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAppVersionResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/create-app-version-resource"
        }
        val payload = serializeCreateAppVersionResourceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing adds application/json only when no Content-Type header has already been set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
