/*
 * Writes a TerraformSource as a JSON object with the single key stateFileUrl, the same name
 * deserializeTerraformSourceDocument reads back.
 */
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
    val STATEFILEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stateFileUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATEFILEURL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The value is taken straight from input.stateFileUrl with no change, so a URL u is
        // written as {"stateFileUrl":"u"}.
        field(STATEFILEURL_DESCRIPTOR, input.stateFileUrl)
    }
}
