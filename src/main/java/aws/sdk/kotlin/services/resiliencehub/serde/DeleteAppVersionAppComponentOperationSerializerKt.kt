/*
 * Writes the DeleteAppVersionAppComponent request as a JSON object with appArn, clientToken and
 * id, in that order, and returns the bytes.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppVersionAppComponentRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteAppVersionAppComponentOperationBody(context: ExecutionContext, input: DeleteAppVersionAppComponentRequest): ByteArray {
    val serializer = JsonSerializer()

    // run only scopes the descriptors, which are rebuilt on each call.
    run {
        val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
        val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
        val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(APPARN_DESCRIPTOR)
            field(CLIENTTOKEN_DESCRIPTOR)
            field(ID_DESCRIPTOR)
        }

        serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            field(APPARN_DESCRIPTOR, input.appArn)
            // clientToken is always written: a token from the caller is sent as is, and otherwise
            // the context's idempotencyTokenProvider supplies one.
            if (input.clientToken != null) {
                field(CLIENTTOKEN_DESCRIPTOR, input.clientToken)
            } else {
                field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
            }
            field(ID_DESCRIPTOR, input.id)
            // endStruct closes the object and must run before toByteArray reads the serializer.
            endStruct()
        }
    }

    // The returned bytes become the request body in
    // DeleteAppVersionAppComponentOperationSerializer.
    return serializer.toByteArray()
}
