package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.TerraformSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the required state file URL unconditionally.
 */
fun serializeTerraformSourceDocument(serializer: Serializer, input: TerraformSource) {
    val S3STATEFILEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3StateFileUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3STATEFILEURL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(S3STATEFILEURL_DESCRIPTOR, input.s3StateFileUrl)
    }
}
