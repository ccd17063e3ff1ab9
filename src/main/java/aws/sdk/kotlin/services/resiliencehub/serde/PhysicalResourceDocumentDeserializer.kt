/*
 * Reads one JSON object into a PhysicalResource by filling a builder field by field and then
 * building it. Field descriptors tie JSON keys to builder properties, and the object descriptor
 * registers them so that findNextFieldIndex can report which one the next key matches. Nested
 * objects go to sibling functions that take the same deserializer, so they read from the current
 * position in the stream. Map and list values are rebuilt entry by entry, and a null entry makes
 * the whole read fail.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.AppComponent
import aws.sdk.kotlin.services.resiliencehub.model.PhysicalResource
import aws.sdk.kotlin.services.resiliencehub.model.ResourceSourceType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePhysicalResourceDocument(deserializer: Deserializer): PhysicalResource {
    val builder = PhysicalResource.Builder()
    val ADDITIONALINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("additionalInfo"))
    // Has no JSON name and is not registered in OBJ_DESCRIPTOR, because it only describes each
    // list nested inside additionalInfo, not a key of this object.
    val ADDITIONALINFO_VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val APPCOMPONENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("appComponents"))
    val EXCLUDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("excluded"))
    val LOGICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logicalResourceId"))
    val PARENTRESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parentResourceName"))
    val PHYSICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("physicalResourceId"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("sourceType"))
    // Only fields registered here can be returned by findNextFieldIndex, so a new field needs both
    // a descriptor and a registration.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALINFO_DESCRIPTOR)
        field(APPCOMPONENTS_DESCRIPTOR)
        field(EXCLUDED_DESCRIPTOR)
        field(LOGICALRESOURCEID_DESCRIPTOR)
        field(PARENTRESOURCENAME_DESCRIPTOR)
        field(PHYSICALRESOURCEID_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are handled in whatever order they arrive, and a repeated key overwrites the
        // earlier value on the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Builds a map of string to string list, so {"k":["a","b"]} becomes k → [a, b] and
                // an empty object gives an empty map.
                ADDITIONALINFO_DESCRIPTOR.index -> builder.additionalInfo =
                    deserializer.deserializeMap(ADDITIONALINFO_DESCRIPTOR) {
                        val map0 = mutableMapOf<kotlin.String, List<kotlin.String>>()
                        while (hasNextEntry()) {
                            val key0 = key()
                            // A null value for a map key, such as {"k":null}, throws instead of
                            // storing an empty list.
                            val value0 = if (nextHasValue()) {
                                val col1 = mutableListOf<kotlin.String>()
                                deserializer.deserializeList(ADDITIONALINFO_VALUE_DESCRIPTOR) {
                                    while (hasNextElement()) {
                                        // A null inside an inner list, as in ["a",null], also
                                        // fails the whole read.
                                        val el1 = if (nextHasValue()) {
                                            deserializeString()
                                        } else {
                                            throw DeserializationException("Invalid server response, missing required field from 'additionalInfo'.")
                                        }
                                        col1.add(el1)
                                    }
                                }
                                col1
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'additionalInfo'.")
                            }
                            // If a key repeats inside additionalInfo, put keeps the last list read
                            // for it.
                            map0.put(key0, value0)
                        }
                        map0
                    }
                APPCOMPONENTS_DESCRIPTOR.index -> builder.appComponents =
                    deserializer.deserializeList(APPCOMPONENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<AppComponent>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                // Each element is a nested object read by the app-component
                                // deserializer from the current position.
                                deserializeAppComponentDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'appComponents'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                EXCLUDED_DESCRIPTOR.index -> builder.excluded = deserializeBoolean()
                LOGICALRESOURCEID_DESCRIPTOR.index -> builder.logicalResourceId = deserializeLogicalResourceIdDocument(deserializer)
                PARENTRESOURCENAME_DESCRIPTOR.index -> builder.parentResourceName = deserializeString()
                PHYSICALRESOURCEID_DESCRIPTOR.index -> builder.physicalResourceId = deserializePhysicalResourceIdDocument(deserializer)
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                // The wire value is read as a plain string and then converted with
                // ResourceSourceType.fromValue.
                SOURCETYPE_DESCRIPTOR.index -> builder.sourceType = deserializeString().let { ResourceSourceType.fromValue(it) }
                // A null index means the object has no more keys and ends the loop. Any other
                // unmatched index has its value skipped, so unknown keys are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every key present has been read, just before the builder produces the
    // result.
    builder.correctErrors()
    return builder.build()
}
