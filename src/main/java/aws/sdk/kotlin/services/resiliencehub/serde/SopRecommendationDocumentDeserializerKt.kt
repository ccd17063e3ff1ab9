/*
 * Reads a JSON object into a SopRecommendation. Scalar keys map directly onto builder properties,
 * and the "items" array becomes a list of RecommendationItem values through
 * deserializeRecommendationItemDocument. Two keys carry enum strings that are converted with
 * fromValue. Unknown keys are skipped, fields may come in any order, and the builder is corrected
 * and built once the object closes.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.RecommendationItem
import aws.sdk.kotlin.services.resiliencehub.model.RecommendationStatus
import aws.sdk.kotlin.services.resiliencehub.model.SopRecommendation
import aws.sdk.kotlin.services.resiliencehub.model.SopServiceType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSopRecommendationDocument(deserializer: Deserializer): SopRecommendation {

    val builder = SopRecommendation.Builder()

    val APPCOMPONENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appComponentName"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    // "items" is a List kind, so its value is read with deserializeList rather than with a scalar
    // read call.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PREREQUISITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("prerequisite"))
    val RECOMMENDATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recommendationId"))
    // This field is declared as Enum but is read below as a plain string, which
    // RecommendationStatus.fromValue then maps.
    val RECOMMENDATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("recommendationStatus"))
    val REFERENCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("referenceId"))
    val SERVICETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("serviceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPCOMPONENTNAME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ITEMS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PREREQUISITE_DESCRIPTOR)
        field(RECOMMENDATIONID_DESCRIPTOR)
        field(RECOMMENDATIONSTATUS_DESCRIPTOR)
        field(REFERENCEID_DESCRIPTOR)
        field(SERVICETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPCOMPONENTNAME_DESCRIPTOR.index -> builder.appComponentName = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ITEMS_DESCRIPTOR.index -> {
                    // A fresh list is built and assigned whole. If "items" appeared twice, the
                    // second array would replace the first rather than add to it.
                    val col0 = mutableListOf<RecommendationItem>()
                    // Each element is parsed by handing the outer deserializer to
                    // deserializeRecommendationItemDocument, which reads one nested object per
                    // iteration.
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // nextHasValue is false for a JSON null element, so a null inside
                            // "items" aborts the whole parse with DeserializationException instead
                            // of being dropped.
                            val el0 = if (nextHasValue()) {
                                deserializeRecommendationItemDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'items'.")
                            }
                            col0.add(el0)
                        }
                    }
                    // An empty array yields an empty list, which differs from leaving items unset
                    // when the key is absent.
                    builder.items = col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PREREQUISITE_DESCRIPTOR.index -> builder.prerequisite = deserializeString()
                RECOMMENDATIONID_DESCRIPTOR.index -> builder.recommendationId = deserializeString()
                // fromValue decides how an unrecognized status string is mapped.
                RECOMMENDATIONSTATUS_DESCRIPTOR.index -> builder.recommendationStatus = RecommendationStatus.fromValue(deserializeString())
                REFERENCEID_DESCRIPTOR.index -> builder.referenceId = deserializeString()
                SERVICETYPE_DESCRIPTOR.index -> builder.serviceType = SopServiceType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
