/*
 * Builds an EventSubscription from one JSON object by looping over its keys and assigning
 * eventType, name and topicArn to a builder, all read as plain strings. The builder then goes
 * through correctErrors and is built.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.EventSubscription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one EventSubscription JSON object; unknown keys are skipped.
 */
fun deserializeEventSubscriptionDocument(deserializer: Deserializer): EventSubscription {
    val builder = EventSubscription.Builder()
    val EVENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventType"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("topicArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTTYPE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TOPICARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order, because each is matched by descriptor index and not by
            // position. A key missing from the JSON leaves its builder property untouched before
            // correctErrors runs.
            when (findNextFieldIndex()) {
                EVENTTYPE_DESCRIPTOR.index -> builder.eventType = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                TOPICARN_DESCRIPTOR.index -> builder.topicArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
