/*
 * Builds the HTTP request for the UpdateAppVersionAppComponent operation: a POST to a fixed path
 * with a JSON body. The body is produced by declaring a descriptor per field and then writing only
 * the fields set on the input, in the order the writes are made. additionalInfo is a map from
 * string keys to lists of strings.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.UpdateAppVersionAppComponentRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateAppVersionAppComponentOperationSerializer : HttpSerialize<UpdateAppVersionAppComponentRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateAppVersionAppComponentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/update-app-version-app-component"
        }

        val payload = serializeUpdateAppVersionAppComponentOperationBody(context, input)
        // setMissing adds the JSON Content-Type only when the caller has not already set that
        // header.
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeUpdateAppVersionAppComponentOperationBody(context: ExecutionContext, input: UpdateAppVersionAppComponentRequest): ByteArray {
    val serializer = JsonSerializer()
    val ADDITIONALINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("additionalInfo"))
    // Describes each map value: a list with no serial name of its own, since it is written under
    // its map key.
    val ADDITIONALINFO_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALINFO_DESCRIPTOR)
        field(APPARN_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out entirely rather than written as JSON null. For example,
        // additionalInfo = {"k": ["a","b"]} becomes "additionalInfo":{"k":["a","b"]}, while an
        // empty map still writes "additionalInfo":{}.
        if (input.additionalInfo != null) {
            mapField(ADDITIONALINFO_DESCRIPTOR) {
                input.additionalInfo.forEach { (key, value) ->
                    listEntry(key, ADDITIONALINFO_C0_DESCRIPTOR) {
                        for (el1 in value) {
                            serializeString(el1)
                        }
                    }
                }
            }
        }
        // Output order is additionalInfo, appArn, id, name, type, following these calls; an input
        // with only id set yields {"id":"..."}.
        input.appArn?.let { field(APPARN_DESCRIPTOR, it) }
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.type?.let { field(TYPE_DESCRIPTOR, it) }
    }
    // The finished JSON bytes are wrapped as the request body by serialize above.
    return serializer.toByteArray()
}
