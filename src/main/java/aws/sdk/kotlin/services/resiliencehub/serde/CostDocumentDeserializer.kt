/*
 * Reads one Cost JSON object into a Cost.Builder, taking amount as a Double and currency and
 * frequency as strings that are not checked further, then builds it after correctErrors. It is the
 * reader used for the cost field of a config recommendation.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.Cost
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one Cost JSON object; unknown keys are skipped.
 */
fun deserializeCostDocument(deserializer: Deserializer): Cost {
    val builder = Cost.Builder()
    val AMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("amount"))
    val CURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currency"))
    val FREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("frequency"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMOUNT_DESCRIPTOR)
        field(CURRENCY_DESCRIPTOR)
        field(FREQUENCY_DESCRIPTOR)
    }
    // Keys may appear in any order. An absent key leaves its property unset, and a repeated one
    // keeps the last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AMOUNT_DESCRIPTOR.index -> builder.amount = deserializeDouble()
                CURRENCY_DESCRIPTOR.index -> builder.currency = deserializeString()
                FREQUENCY_DESCRIPTOR.index -> builder.frequency = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
