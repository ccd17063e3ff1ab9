/*
 * Serializes the request into a JSON object body. Field descriptors map each request property to
 * its JSON name, and the object descriptor groups them. The struct serializer writes fields in the
 * order the block below calls field.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ListAppInputSourcesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeListAppInputSourcesOperationBody(context: ExecutionContext, input: ListAppInputSourcesRequest): ByteArray {
    val serializer = JsonSerializer()
    
			val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
			val APPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appVersion"))
			val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
			val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
				
field(APPARN_DESCRIPTOR)
				
field(APPVERSION_DESCRIPTOR)
				
field(MAXRESULTS_DESCRIPTOR)
				
field(NEXTTOKEN_DESCRIPTOR)
				
            }

            serializer.serializeStruct(OBJ_DESCRIPTOR) {
				
// appArn and appVersion are passed to field directly, while the two fields below are guarded by
// null checks.
field(APPARN_DESCRIPTOR, input.appArn)
				
field(APPVERSION_DESCRIPTOR, input.appVersion)
				
// Null maxResults or nextToken values are left out of the JSON instead of being written as null.
// For example, maxResults = 10 with no nextToken writes a maxResults key and no nextToken key.
input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
				
input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
				
            }
    return serializer.toByteArray()
}
