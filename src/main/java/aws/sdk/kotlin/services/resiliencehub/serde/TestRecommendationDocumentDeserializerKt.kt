/*
 * Reads one JSON object into a TestRecommendation through its builder. Thirteen field descriptors,
 * each keyed by a JSON name, are registered on an object descriptor. The struct loop then asks for
 * the index of the next known field and stores the matching value on the builder, so fields may
 * arrive in any order and any of them may be absent. The dependsOnAlarms list holds strings, while
 * each items element is handed to deserializeRecommendationItemDocument with the same
 * deserializer. Three string values become enums through fromValue, and after the object ends the
 * builder's correctErrors runs and the result is built.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.RecommendationItem
import aws.sdk.kotlin.services.resiliencehub.model.RecommendationStatus
import aws.sdk.kotlin.services.resiliencehub.model.TestRecommendation
import aws.sdk.kotlin.services.resiliencehub.model.TestRisk
import aws.sdk.kotlin.services.resiliencehub.model.TestType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTestRecommendationDocument(deserializer: Deserializer): TestRecommendation {
    val builder = TestRecommendation.Builder()
    // The descriptors are rebuilt on every call, and their SerialKind and JsonSerialName tell the
    // deserializer how each JSON key maps to an index.
    val APPCOMPONENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appComponentId"))
    val APPCOMPONENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appComponentName"))
    val DEPENDSONALARMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dependsOnAlarms"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val INTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("intent"))
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PREREQUISITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("prerequisite"))
    val RECOMMENDATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recommendationId"))
    val RECOMMENDATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("recommendationStatus"))
    val REFERENCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("referenceId"))
    val RISK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("risk"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    // Only descriptors registered here get an index that findNextFieldIndex can return, so any
    // other key falls to the else branch and its value is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPCOMPONENTID_DESCRIPTOR)
        field(APPCOMPONENTNAME_DESCRIPTOR)
        field(DEPENDSONALARMS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(INTENT_DESCRIPTOR)
        field(ITEMS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PREREQUISITE_DESCRIPTOR)
        field(RECOMMENDATIONID_DESCRIPTOR)
        field(RECOMMENDATIONSTATUS_DESCRIPTOR)
        field(REFERENCEID_DESCRIPTOR)
        field(RISK_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    // The loop runs until findNextFieldIndex returns null, which means the object has no more
    // fields. A key that appears twice is read twice, and the later value replaces the earlier
    // one.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPCOMPONENTID_DESCRIPTOR.index -> builder.appComponentId = deserializeString()
                APPCOMPONENTNAME_DESCRIPTOR.index -> builder.appComponentName = deserializeString()
                DEPENDSONALARMS_DESCRIPTOR.index -> builder.dependsOnAlarms = run {
                    // A fresh list is made for each occurrence, so an empty JSON array leaves
                    // dependsOnAlarms as an empty list rather than null.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(DEPENDSONALARMS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null element aborts the whole object with
                            // DeserializationException instead of being dropped; for example,
                            // ["a", null] throws on the second element.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'dependsOnAlarms'.")
                            col0.add(el0)
                        }
                    }
                    col0
                }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                INTENT_DESCRIPTOR.index -> builder.intent = deserializeString()
                ITEMS_DESCRIPTOR.index -> builder.items = run {
                    val col0 = mutableListOf<RecommendationItem>()
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Each element is a nested object read on the same deserializer, which
                            // must consume the whole element so that hasNextElement then sees the
                            // next one.
                            val el0 = if (nextHasValue()) deserializeRecommendationItemDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'items'.")
                            col0.add(el0)
                        }
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PREREQUISITE_DESCRIPTOR.index -> builder.prerequisite = deserializeString()
                RECOMMENDATIONID_DESCRIPTOR.index -> builder.recommendationId = deserializeString()
                // The raw string is passed unchanged to fromValue, so how an unlisted value is
                // mapped is decided there, not here.
                RECOMMENDATIONSTATUS_DESCRIPTOR.index -> builder.recommendationStatus = deserializeString().let { RecommendationStatus.fromValue(it) }
                REFERENCEID_DESCRIPTOR.index -> builder.referenceId = deserializeString()
                RISK_DESCRIPTOR.index -> builder.risk = deserializeString().let { TestRisk.fromValue(it) }
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { TestType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after the loop, so it sees every field the response supplied.
    builder.correctErrors()
    return builder.build()
}
