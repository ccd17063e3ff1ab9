/*
 * Writes a DeleteAppInputSourceRequest as one JSON object and returns its bytes for the operation
 * serializer. Field descriptors are rebuilt on every call, registered on an object descriptor, and
 * then used to write each present member. Nested structures go to their own document serializers.
 * The client token always appears in the output, because the code generates one when the caller
 * left it null.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppInputSourceRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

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
        
        // appArn is written without a null check, while the optional members below are simply left
        // out of the JSON when null.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            field(APPARN_DESCRIPTOR, input.appArn)
            
            // A supplied token is sent as is; otherwise the context's idempotency token provider
            // makes one, so each call without a token gets its own value.
            input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
            // The nested struct serializer is handed this same struct writer, so its fields land
            // inside the eksSourceClusterNamespace object.
            input.eksSourceClusterNamespace?.let { field(EKSSOURCECLUSTERNAMESPACE_DESCRIPTOR, it) { f0 -> serializeEksSourceClusterNamespaceDocument(this, f0) } }
            input.sourceArn?.let { field(SOURCEARN_DESCRIPTOR, it) }
            input.terraformSource?.let { field(TERRAFORMSOURCE_DESCRIPTOR, it) { f0 -> serializeTerraformSourceDocument(this, f0) } }
        }
        // The bytes are only complete after serializeStruct has closed the object above.
        return serializer.toByteArray()
    }
