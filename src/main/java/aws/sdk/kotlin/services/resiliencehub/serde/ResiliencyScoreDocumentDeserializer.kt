/*
 * Builds a ResiliencyScore from one JSON object holding a double score and a componentScore map
 * from string keys to ScoringComponentResiliencyScore objects. The map is filled entry by entry,
 * and each value is parsed by deserializeScoringComponentResiliencyScoreDocument on the shared
 * deserializer.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ResiliencyScore
import aws.sdk.kotlin.services.resiliencehub.model.ScoringComponentResiliencyScore
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one ResiliencyScore JSON object; unknown keys are skipped.
 */
fun deserializeResiliencyScoreDocument(deserializer: Deserializer): ResiliencyScore {
    val builder = ResiliencyScore.Builder()
    val COMPONENTSCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("componentScore"))
    val SCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("score"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPONENTSCORE_DESCRIPTOR)
        field(SCORE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMPONENTSCORE_DESCRIPTOR.index -> builder.componentScore = deserializer.deserializeMap(COMPONENTSCORE_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, ScoringComponentResiliencyScore>()
                    while (hasNextEntry()) {
                        // Keys are kept as the raw JSON strings, with no conversion.
                        val k0 = key()
                        // A null entry throws DeserializationException and ends the whole read, so
                        // {"componentScore":{"a":null}} produces no ResiliencyScore.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'componentScore'.")
                        col0[k0] = deserializeScoringComponentResiliencyScoreDocument(deserializer)
                    }
                    // An empty object gives an empty map, not null.
                    col0
                }
                // score uses deserializeDouble, so "score": 0.85 sets score to 0.85.
                SCORE_DESCRIPTOR.index -> builder.score = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
