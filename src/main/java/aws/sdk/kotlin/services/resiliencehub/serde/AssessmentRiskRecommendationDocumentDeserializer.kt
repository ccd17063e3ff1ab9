/*
 * Turns one AssessmentRiskRecommendation object into its model by reading two string fields and a
 * list of strings. The list is read with a nested deserializeList call inside the struct loop, so
 * its values are fully consumed before the loop asks for the next field index.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.AssessmentRiskRecommendation
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAssessmentRiskRecommendationDocument(deserializer: Deserializer): AssessmentRiskRecommendation {
    val builder = AssessmentRiskRecommendation.Builder()
    val APPCOMPONENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("appComponents"))
    val RECOMMENDATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recommendation"))
    val RISK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("risk"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPCOMPONENTS_DESCRIPTOR)
        field(RECOMMENDATION_DESCRIPTOR)
        field(RISK_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Elements are read in order into a fresh list that replaces whatever
                // builder.appComponents held. An empty JSON array yields an empty list rather than
                // leaving the property unset.
                APPCOMPONENTS_DESCRIPTOR.index -> builder.appComponents = deserializer.deserializeList(APPCOMPONENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element aborts the whole object: for example, ["a", null] throws
                        // on the second entry instead of dropping it.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'appComponents'.")
                        col0.add(el0)
                    }
                    col0
                }
                RECOMMENDATION_DESCRIPTOR.index -> builder.recommendation = deserializeString()
                RISK_DESCRIPTOR.index -> builder.risk = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop, so it sees every field the payload set.
    builder.correctErrors()
    return builder.build()
}
