/*
 * Reads one AppComponent object: id, name and type are taken as strings, and additionalInfo as a
 * map whose values are lists of strings. Nested maps and lists are opened from the outer
 * deserializer, while each lambda reads entries and elements through its own receiver. For
 * example, {"k":["a","b"]} becomes a map from k to the list a, b.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.AppComponent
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
 * Reads one AppComponent JSON object; unknown keys are skipped.
 */
fun deserializeAppComponentDocument(deserializer: Deserializer): AppComponent {
    val builder = AppComponent.Builder()
    val ADDITIONALINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("additionalInfo"))
    // Describes the list inside each map value; it has no JSON name because list elements sit
    // under a map key rather than under a field.
    val ADDITIONALINFO_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALINFO_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADDITIONALINFO_DESCRIPTOR.index -> builder.additionalInfo = deserializer.deserializeMap(ADDITIONALINFO_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, List<String>>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'additionalInfo'.")
                        // Each map value is read as a complete list before the next entry is read,
                        // so an empty JSON array gives an empty list rather than a missing key.
                        col0[k0] = deserializer.deserializeList(ADDITIONALINFO_C0_DESCRIPTOR) {
                            val col1 = mutableListOf<String>()
                            while (hasNextElement()) {
                                // A null element rejects the whole object with
                                // DeserializationException, using the same message as a null map
                                // value.
                                if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'additionalInfo'.")
                                col1.add(deserializeString())
                            }
                            col1
                        }
                    }
                    col0
                }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
