/*
 * Reads one JSON object into a ComplianceDrift by matching ten JSON keys to builder properties.
 * Most keys are strings or enums. The two maps, actualValue and expectedValue, map DisruptionType
 * keys to DisruptionCompliance values, and each value is read by
 * deserializeDisruptionComplianceDocument. Any null value inside either map throws a
 * DeserializationException, which aborts the whole read. Unknown keys are skipped, then
 * correctErrors and build produce the result.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ComplianceDrift
import aws.sdk.kotlin.services.resiliencehub.model.DifferenceType
import aws.sdk.kotlin.services.resiliencehub.model.DisruptionCompliance
import aws.sdk.kotlin.services.resiliencehub.model.DisruptionType
import aws.sdk.kotlin.services.resiliencehub.model.DriftType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeComplianceDriftDocument(deserializer: Deserializer): ComplianceDrift {
    val builder = ComplianceDrift.Builder()
    val ACTUALREFERENCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actualReferenceId"))
    val ACTUALVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("actualValue"))
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val APPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appVersion"))
    val DIFFTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("diffType"))
    val DRIFTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("driftType"))
    val ENTITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entityId"))
    val ENTITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entityType"))
    val EXPECTEDREFERENCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expectedReferenceId"))
    val EXPECTEDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("expectedValue"))
    // Only fields registered here can be matched by their index in the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTUALREFERENCEID_DESCRIPTOR)
        field(ACTUALVALUE_DESCRIPTOR)
        field(APPID_DESCRIPTOR)
        field(APPVERSION_DESCRIPTOR)
        field(DIFFTYPE_DESCRIPTOR)
        field(DRIFTTYPE_DESCRIPTOR)
        field(ENTITYID_DESCRIPTOR)
        field(ENTITYTYPE_DESCRIPTOR)
        field(EXPECTEDREFERENCEID_DESCRIPTOR)
        field(EXPECTEDVALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACTUALREFERENCEID_DESCRIPTOR.index -> builder.actualReferenceId = deserializeString()
                // Each occurrence of the key builds a fresh map, so the property holds exactly the
                // entries in the JSON object. An empty object gives an empty map, not null.
                ACTUALVALUE_DESCRIPTOR.index -> builder.actualValue =
                    deserializer.deserializeMap(ACTUALVALUE_DESCRIPTOR) {
                        val map0 = mutableMapOf<DisruptionType, DisruptionCompliance>()
                        while (hasNextEntry()) {
                            // The raw key string is converted with DisruptionType.fromValue. If
                            // two entries convert to the same key, the assignment below keeps the
                            // later value. For example, two entries for one type leave a single
                            // map entry holding the second value.
                            val k0 = DisruptionType.fromValue(key())
                            // nextHasValue is false for an explicit JSON null. The code throws in
                            // that case rather than dropping the entry, so one null value fails
                            // the whole ComplianceDrift.
                            val v0 = if (nextHasValue()) { deserializeDisruptionComplianceDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'actualValue'.") }
                            map0[k0] = v0
                        }
                        map0
                    }
                APPID_DESCRIPTOR.index -> builder.appId = deserializeString()
                APPVERSION_DESCRIPTOR.index -> builder.appVersion = deserializeString()
                // diffType and driftType arrive as strings and are converted to their enums by
                // fromValue.
                DIFFTYPE_DESCRIPTOR.index -> builder.diffType = DifferenceType.fromValue(deserializeString())
                DRIFTTYPE_DESCRIPTOR.index -> builder.driftType = DriftType.fromValue(deserializeString())
                ENTITYID_DESCRIPTOR.index -> builder.entityId = deserializeString()
                ENTITYTYPE_DESCRIPTOR.index -> builder.entityType = deserializeString()
                EXPECTEDREFERENCEID_DESCRIPTOR.index -> builder.expectedReferenceId = deserializeString()
                // This follows the same rules as actualValue: fresh map, enum keys, last duplicate
                // wins, and a null value throws. The error message names expectedValue, so a
                // failure shows which map was bad.
                EXPECTEDVALUE_DESCRIPTOR.index -> builder.expectedValue =
                    deserializer.deserializeMap(EXPECTEDVALUE_DESCRIPTOR) {
                        val map0 = mutableMapOf<DisruptionType, DisruptionCompliance>()
                        while (hasNextEntry()) {
                            val k0 = DisruptionType.fromValue(key())
                            val v0 = if (nextHasValue()) { deserializeDisruptionComplianceDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'expectedValue'.") }
                            map0[k0] = v0
                        }
                        map0
                    }
                // Null ends the object. The else branch skips keys this reader does not know.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after all fields, including both maps, have been read, and before build.
    builder.correctErrors()
    return builder.build()
}
