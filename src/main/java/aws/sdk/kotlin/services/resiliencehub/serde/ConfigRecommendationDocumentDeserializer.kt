/*
 * Builds a ConfigRecommendation from one JSON object by dispatching each known key to a typed read
 * on a ConfigRecommendation.Builder. Besides plain strings and enums, it reads a nested cost
 * object, a list of strings, and two maps keyed by DisruptionType whose values are nested objects
 * handed to their own document deserializers. Nested values are read from the same deserializer,
 * so each helper continues from the current position in the stream.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ConfigRecommendation
import aws.sdk.kotlin.services.resiliencehub.model.ConfigRecommendationOptimizationType
import aws.sdk.kotlin.services.resiliencehub.model.DisruptionCompliance
import aws.sdk.kotlin.services.resiliencehub.model.DisruptionType
import aws.sdk.kotlin.services.resiliencehub.model.HaArchitecture
import aws.sdk.kotlin.services.resiliencehub.model.RecommendationDisruptionCompliance
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one ConfigRecommendation JSON object; unknown keys are skipped.
 */
fun deserializeConfigRecommendationDocument(deserializer: Deserializer): ConfigRecommendation {
    val builder = ConfigRecommendation.Builder()
    val APPCOMPONENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appComponentName"))
    val COMPLIANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("compliance"))
    val COST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cost"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val HAARCHITECTURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("haArchitecture"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OPTIMIZATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("optimizationType"))
    val RECOMMENDATIONCOMPLIANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("recommendationCompliance"))
    val REFERENCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("referenceId"))
    val SUGGESTEDCHANGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("suggestedChanges"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPCOMPONENTNAME_DESCRIPTOR)
        field(COMPLIANCE_DESCRIPTOR)
        field(COST_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(HAARCHITECTURE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OPTIMIZATIONTYPE_DESCRIPTOR)
        field(RECOMMENDATIONCOMPLIANCE_DESCRIPTOR)
        field(REFERENCEID_DESCRIPTOR)
        field(SUGGESTEDCHANGES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPCOMPONENTNAME_DESCRIPTOR.index -> builder.appComponentName = deserializeString()
                // The map is built inside the deserializeMap block, and its last expression, col0,
                // becomes the value assigned to builder.compliance. An empty JSON object therefore
                // gives an empty map.
                COMPLIANCE_DESCRIPTOR.index -> builder.compliance = deserializer.deserializeMap(COMPLIANCE_DESCRIPTOR) {
                    val col0 = mutableMapOf<DisruptionType, DisruptionCompliance>()
                    while (hasNextEntry()) {
                        // Each JSON key string becomes a DisruptionType through fromValue. If two
                        // keys map to the same DisruptionType, the later entry replaces the
                        // earlier one.
                        val k0 = DisruptionType.fromValue(key())
                        // A null value under a key aborts the response with a
                        // DeserializationException rather than storing a null or skipping the
                        // entry.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'compliance'.")
                        col0[k0] = deserializeDisruptionComplianceDocument(deserializer)
                    }
                    col0
                }
                // cost is a nested object, read by deserializeCostDocument from the current
                // position of the same deserializer.
                COST_DESCRIPTOR.index -> builder.cost = deserializeCostDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                HAARCHITECTURE_DESCRIPTOR.index -> builder.haArchitecture = HaArchitecture.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OPTIMIZATIONTYPE_DESCRIPTOR.index -> builder.optimizationType = ConfigRecommendationOptimizationType.fromValue(deserializeString())
                // recommendationCompliance follows the same rules as compliance, with its values
                // read by deserializeRecommendationDisruptionComplianceDocument.
                RECOMMENDATIONCOMPLIANCE_DESCRIPTOR.index -> builder.recommendationCompliance = deserializer.deserializeMap(RECOMMENDATIONCOMPLIANCE_DESCRIPTOR) {
                    val col0 = mutableMapOf<DisruptionType, RecommendationDisruptionCompliance>()
                    while (hasNextEntry()) {
                        val k0 = DisruptionType.fromValue(key())
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'recommendationCompliance'.")
                        col0[k0] = deserializeRecommendationDisruptionComplianceDocument(deserializer)
                    }
                    col0
                }
                REFERENCEID_DESCRIPTOR.index -> builder.referenceId = deserializeString()
                // suggestedChanges becomes a list of strings in JSON order; for example, ["a","b"]
                // gives a two-element list. A null element throws instead of being kept.
                SUGGESTEDCHANGES_DESCRIPTOR.index -> builder.suggestedChanges = deserializer.deserializeList(SUGGESTEDCHANGES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'suggestedChanges'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                // Reaching the end of the object is the only way out of the loop. Unknown keys
                // have their values skipped, so reading stays aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after all keys are read, just before build.
    builder.correctErrors()
    return builder.build()
}
