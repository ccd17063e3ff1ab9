/*
 * Builds a TerraformSource from one JSON object; its only member is the string stateFileUrl, and
 * keys are matched by descriptor index.
 */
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
    val STATEFILEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stateFileUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATEFILEURL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For {"stateFileUrl":"u"} the builder gets u, and a key given twice keeps the
                // last value.
                STATEFILEURL_DESCRIPTOR.index -> builder.stateFileUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // With no stateFileUrl key, the builder reaches correctErrors with that member unset.
    builder.correctErrors()
    return builder.build()
}
