/*
 * Encodes a DeleteAppAssessmentRequest as a JSON object holding assessmentArn and clientToken and
 * returns the bytes used as the request body.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppAssessmentRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteAppAssessmentOperationBody(context: ExecutionContext, input: DeleteAppAssessmentRequest): ByteArray {
    val serializer = JsonSerializer()
    val ASSESSMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assessmentArn"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTARN_DESCRIPTOR) 
        field(CLIENTTOKEN_DESCRIPTOR) 
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ASSESSMENTARN_DESCRIPTOR, input.assessmentArn) 
        // The body always carries clientToken. A value supplied by the caller is used when
        // present; when the request left it null, the context's idempotencyTokenProvider generates
        // a fresh token on each serialization.
        if (input.clientToken != null) {
            field(CLIENTTOKEN_DESCRIPTOR, input.clientToken)
        } else {
            field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
    }
    return serializer.toByteArray()
}
