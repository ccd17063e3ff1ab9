/*
 * Builds a RecommendationItem from one JSON object that mixes booleans, strings, an enum and two
 * nested objects. The nested discoveredAlarm and latestDiscoveredExperiment values are handed to
 * their own document readers on the same deserializer. After the loop the builder is
 * error-corrected and built.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ExcludeRecommendationReason
import aws.sdk.kotlin.services.resiliencehub.model.RecommendationItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one RecommendationItem JSON object; unknown keys are skipped.
 */
fun deserializeRecommendationItemDocument(deserializer: Deserializer): RecommendationItem {
    val builder = RecommendationItem.Builder()
    val ALREADYIMPLEMENTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("alreadyImplemented"))
    // The Struct kind marks the two descriptors whose values are whole JSON objects rather than
    // scalars.
    val DISCOVEREDALARM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("discoveredAlarm"))
    val EXCLUDEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("excludeReason"))
    val EXCLUDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("excluded"))
    val LATESTDISCOVEREDEXPERIMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("latestDiscoveredExperiment"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceId"))
    val TARGETACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetAccountId"))
    val TARGETREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetRegion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALREADYIMPLEMENTED_DESCRIPTOR)
        field(DISCOVEREDALARM_DESCRIPTOR)
        field(EXCLUDEREASON_DESCRIPTOR)
        field(EXCLUDED_DESCRIPTOR)
        field(LATESTDISCOVEREDEXPERIMENT_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(TARGETACCOUNTID_DESCRIPTOR)
        field(TARGETREGION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // alreadyImplemented and excluded are read with deserializeBoolean, so
                // {"excluded":true} sets excluded to true.
                ALREADYIMPLEMENTED_DESCRIPTOR.index -> builder.alreadyImplemented = deserializeBoolean()
                DISCOVEREDALARM_DESCRIPTOR.index -> builder.discoveredAlarm = deserializeAlarmDocument(deserializer)
                // excludeReason is read as a string and mapped through
                // ExcludeRecommendationReason.fromValue.
                EXCLUDEREASON_DESCRIPTOR.index -> builder.excludeReason = ExcludeRecommendationReason.fromValue(deserializeString())
                EXCLUDED_DESCRIPTOR.index -> builder.excluded = deserializeBoolean()
                // deserializeExperimentDocument runs its own deserializeStruct on the shared
                // deserializer, so {"latestDiscoveredExperiment":{"experimentArn":"e"}} yields an
                // Experiment with experimentArn e, and the outer loop then resumes at the next
                // key.
                LATESTDISCOVEREDEXPERIMENT_DESCRIPTOR.index -> builder.latestDiscoveredExperiment = deserializeExperimentDocument(deserializer)
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                TARGETACCOUNTID_DESCRIPTOR.index -> builder.targetAccountId = deserializeString()
                TARGETREGION_DESCRIPTOR.index -> builder.targetRegion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
