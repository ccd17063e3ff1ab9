/*
 * Reads one AppComponentCompliance object, setting the component name, the overall compliance
 * status, and a map from disruption type to per-disruption compliance. Map keys are converted with
 * DisruptionType.fromValue. Each map value is parsed by the DisruptionCompliance document reader
 * on the same deserializer, so nested objects are consumed in place.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.AppComponentCompliance
import aws.sdk.kotlin.services.resiliencehub.model.ComplianceStatus
import aws.sdk.kotlin.services.resiliencehub.model.DisruptionCompliance
import aws.sdk.kotlin.services.resiliencehub.model.DisruptionType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one AppComponentCompliance JSON object; unknown keys are skipped.
 */
fun deserializeAppComponentComplianceDocument(deserializer: Deserializer): AppComponentCompliance {
    val builder = AppComponentCompliance.Builder()
    val APPCOMPONENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appComponentName"))
    val COMPLIANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("compliance"))
    val COMPLIANCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("complianceStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPCOMPONENTNAME_DESCRIPTOR)
        field(COMPLIANCE_DESCRIPTOR)
        field(COMPLIANCESTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPCOMPONENTNAME_DESCRIPTOR.index -> builder.appComponentName = deserializeString()
                // A fresh mutable map is built each time the key appears; if the key repeats, the
                // later map replaces the earlier one in the Builder.
                COMPLIANCE_DESCRIPTOR.index -> builder.compliance = deserializer.deserializeMap(COMPLIANCE_DESCRIPTOR) {
                    val col0 = mutableMapOf<DisruptionType, DisruptionCompliance>()
                    while (hasNextEntry()) {
                        val k0 = DisruptionType.fromValue(key())
                        // A JSON null value aborts the whole read with DeserializationException
                        // instead of storing a missing entry.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'compliance'.")
                        // Assigning by key means that a disruption type repeated within one object
                        // keeps only its last value.
                        col0[k0] = deserializeDisruptionComplianceDocument(deserializer)
                    }
                    col0
                }
                COMPLIANCESTATUS_DESCRIPTOR.index -> builder.complianceStatus = ComplianceStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
