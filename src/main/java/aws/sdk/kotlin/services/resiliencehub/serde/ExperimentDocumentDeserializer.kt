/*
 * Builds an Experiment that holds only experimentArn from one JSON object, using the same
 * find-index loop as the other document readers here.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.Experiment
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one Experiment JSON object; unknown keys are skipped.
 */
fun deserializeExperimentDocument(deserializer: Deserializer): Experiment {
    val builder = Experiment.Builder()
    val EXPERIMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("experimentArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPERIMENTARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Any other key goes to skipValue, even one holding a nested array, so
                // {"experimentArn":"x","extra":[1,2]} yields experimentArn x.
                EXPERIMENTARN_DESCRIPTOR.index -> builder.experimentArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs even when the object held no keys at all.
    builder.correctErrors()
    return builder.build()
}
