package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.TerraformSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one TerraformSource JSON object; unknown keys are skipped.
 */
fun deserializeTerraformSourceDocument(deserializer: Deserializer): TerraformSource {
    val builder = TerraformSource.Builder()
    val S3STATEFILEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3StateFileUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3STATEFILEURL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                S3STATEFILEURL_DESCRIPTOR.index -> builder.s3StateFileUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
