/*
 * Reads one DisruptionCompliance JSON object into a DisruptionCompliance.Builder and builds it
 * after correctErrors. It supplies the values of the compliance map in a config recommendation.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ComplianceStatus
import aws.sdk.kotlin.services.resiliencehub.model.DisruptionCompliance
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one DisruptionCompliance JSON object; unknown keys are skipped.
 */
fun deserializeDisruptionComplianceDocument(deserializer: Deserializer): DisruptionCompliance {
    val builder = DisruptionCompliance.Builder()
    val COMPLIANCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("complianceStatus"))
    val RPOINSECS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("rpoInSecs"))
    val RTOINSECS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("rtoInSecs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLIANCESTATUS_DESCRIPTOR)
        field(RPOINSECS_DESCRIPTOR)
        field(RTOINSECS_DESCRIPTOR)
    }
    // For example, {"rpoInSecs": 300} sets only rpoInSecs to 300 and leaves complianceStatus and
    // rtoInSecs unset; a second rpoInSecs key would replace the first.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The status arrives as a JSON string and is converted by
                // ComplianceStatus.fromValue.
                COMPLIANCESTATUS_DESCRIPTOR.index -> builder.complianceStatus = ComplianceStatus.fromValue(deserializeString())
                // Both rpoInSecs and rtoInSecs are read as Int values.
                RPOINSECS_DESCRIPTOR.index -> builder.rpoInSecs = deserializeInt()
                RTOINSECS_DESCRIPTOR.index -> builder.rtoInSecs = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
