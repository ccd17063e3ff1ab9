/*
 * Reads one ComponentRecommendation from a JSON object through the smithy Deserializer. Each field
 * descriptor ties a JSON key to an index. Keys may arrive in any order, and each value is written
 * into a builder. Each list element is handed to deserializeConfigRecommendationDocument. After
 * the object ends, the builder runs correctErrors and then builds the result.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ComponentRecommendation
import aws.sdk.kotlin.services.resiliencehub.model.ConfigRecommendation
import aws.sdk.kotlin.services.resiliencehub.model.RecommendationComplianceStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeComponentRecommendationDocument(deserializer: Deserializer): ComponentRecommendation {
    val builder = ComponentRecommendation.Builder()
    val APPCOMPONENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,JsonSerialName("appComponentName"))
    val CONFIGRECOMMENDATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List,JsonSerialName("configRecommendations"))
    val RECOMMENDATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum,JsonSerialName("recommendationStatus"))
    // The object descriptor registers the three fields, and findNextFieldIndex matches incoming
    // keys against it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPCOMPONENTNAME_DESCRIPTOR)
        field(CONFIGRECOMMENDATIONS_DESCRIPTOR)
        field(RECOMMENDATIONSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Returns null once the object has no more keys, which ends the loop. Keys that match
            // none of the descriptors fall to skipValue, so extra keys in a response are consumed
            // without failing.
            when(findNextFieldIndex()) {
                APPCOMPONENTNAME_DESCRIPTOR.index -> builder.appComponentName = deserializeString()
                CONFIGRECOMMENDATIONS_DESCRIPTOR.index -> builder.configRecommendations = deserializer.deserializeList(CONFIGRECOMMENDATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ConfigRecommendation>()
                    while(hasNextElement()) {
                        // A null element inside configRecommendations throws instead of being
                        // dropped, so the list never contains gaps.
                        val el0 = if (nextHasValue()) {
                            deserializeConfigRecommendationDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'configRecommendations'.")
                        col0.add(el0)
                    }
                    col0
                }
                // The enum arrives as its wire string and is converted by
                // RecommendationComplianceStatus.fromValue.
                RECOMMENDATIONSTATUS_DESCRIPTOR.index -> builder.recommendationStatus = deserializeString().let{ RecommendationComplianceStatus.fromValue(value = it) }
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
        // This return exits the whole function from inside the struct lambda, so nothing after the
        // deserializeStruct block runs.
        return builder.build()
    }
}
