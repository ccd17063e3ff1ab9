/*
 * Reads a JSON object into a ScoringComponentResiliencyScore. It declares descriptors for four
 * known keys and walks the object's fields in whatever order they arrive. Each recognized value is
 * stored on a builder, and any other key is skipped. Absent keys leave their builder properties
 * untouched until correctErrors and build run.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ScoringComponentResiliencyScore
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeScoringComponentResiliencyScoreDocument(deserializer: Deserializer): ScoringComponentResiliencyScore {

    val builder = ScoringComponentResiliencyScore.Builder()

    val EXCLUDEDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("excludedCount"))
    val OUTSTANDINGCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("outstandingCount"))
    val POSSIBLESCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("possibleScore"))
    val SCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("score"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUDEDCOUNT_DESCRIPTOR)
        field(OUTSTANDINGCOUNT_DESCRIPTOR)
        field(POSSIBLESCORE_DESCRIPTOR)
        field(SCORE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the matched descriptor's index, or null once the object
            // closes; that null is the only way out of the otherwise endless loop.
            when (findNextFieldIndex()) {
                EXCLUDEDCOUNT_DESCRIPTOR.index -> builder.excludedCount = deserializeLong()
                OUTSTANDINGCOUNT_DESCRIPTOR.index -> builder.outstandingCount = deserializeLong()
                POSSIBLESCORE_DESCRIPTOR.index -> builder.possibleScore = deserializeDouble()
                SCORE_DESCRIPTOR.index -> builder.score = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every field has been read, so it sees the builder's final
    // state just before build.
    builder.correctErrors()
    return builder.build()
}
