/*
 * Builds an AssessmentSummary from a JSON object that holds a summary string and a list of risk
 * recommendation objects. Each list element is handed to
 * deserializeAssessmentRiskRecommendationDocument, which reads that nested object with the same
 * deserializer and returns a finished model. This function only collects those results in order.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.AssessmentRiskRecommendation
import aws.sdk.kotlin.services.resiliencehub.model.AssessmentSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAssessmentSummaryDocument(deserializer: Deserializer): AssessmentSummary {
    val builder = AssessmentSummary.Builder()
    val RISKRECOMMENDATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("riskRecommendations"))
    val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("summary"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RISKRECOMMENDATIONS_DESCRIPTOR)
        field(SUMMARY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                RISKRECOMMENDATIONS_DESCRIPTOR.index -> builder.riskRecommendations = deserializer.deserializeList(RISKRECOMMENDATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<AssessmentRiskRecommendation>()
                    while (hasNextElement()) {
                        // A null entry in riskRecommendations throws DeserializationException, and
                        // no partial summary is returned.
                        val el0 = if (nextHasValue()) {
                            // The same deserializer is passed down, so the nested reader continues
                            // from this element's position in the stream.
                            deserializeAssessmentRiskRecommendationDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'riskRecommendations'.")
                        col0.add(el0)
                    }
                    col0
                }
                SUMMARY_DESCRIPTOR.index -> builder.summary = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs once all fields, including the nested list, have been read, just before
    // build.
    builder.correctErrors()
    return builder.build()
}
