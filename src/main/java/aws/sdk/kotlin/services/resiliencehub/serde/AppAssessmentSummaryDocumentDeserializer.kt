/*
 * Builds an AppAssessmentSummary from one JSON object read by the given deserializer. Twelve field
 * descriptors are registered in an object descriptor, and a loop over the object's keys sets the
 * Builder property whose descriptor index matches. Plain strings are stored as read, enum-like
 * values pass through their type's fromValue, and both timestamps are parsed as epoch seconds.
 * Keys absent from the JSON leave their properties unset when correctErrors and build run.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.AppAssessmentSummary
import aws.sdk.kotlin.services.resiliencehub.model.AssessmentInvoker
import aws.sdk.kotlin.services.resiliencehub.model.AssessmentStatus
import aws.sdk.kotlin.services.resiliencehub.model.ComplianceStatus
import aws.sdk.kotlin.services.resiliencehub.model.DriftStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one AppAssessmentSummary JSON object; unknown keys are skipped.
 */
fun deserializeAppAssessmentSummaryDocument(deserializer: Deserializer): AppAssessmentSummary {
    val builder = AppAssessmentSummary.Builder()
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val APPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appVersion"))
    val ASSESSMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assessmentArn"))
    val ASSESSMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assessmentName"))
    // The Enum kind only describes the field; the value is still read as a string and converted in
    // the loop below.
    val ASSESSMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("assessmentStatus"))
    val COMPLIANCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("complianceStatus"))
    val DRIFTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("driftStatus"))
    // The Timestamp kind pairs with the deserializeInstant calls below, which read the value as
    // epoch seconds, so a JSON number of 60 means one minute after the epoch.
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val INVOKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("invoker"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("versionName"))
    // The indices that the when branches compare against come from registering each field here; a
    // key whose field is not registered does not match any branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(APPVERSION_DESCRIPTOR)
        field(ASSESSMENTARN_DESCRIPTOR)
        field(ASSESSMENTNAME_DESCRIPTOR)
        field(ASSESSMENTSTATUS_DESCRIPTOR)
        field(COMPLIANCESTATUS_DESCRIPTOR)
        field(DRIFTSTATUS_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(INVOKER_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(VERSIONNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPARN_DESCRIPTOR.index -> builder.appArn = deserializeString()
                APPVERSION_DESCRIPTOR.index -> builder.appVersion = deserializeString()
                ASSESSMENTARN_DESCRIPTOR.index -> builder.assessmentArn = deserializeString()
                ASSESSMENTNAME_DESCRIPTOR.index -> builder.assessmentName = deserializeString()
                // The string is read first and then handed to fromValue, so how unfamiliar text is
                // handled depends on that enum type.
                ASSESSMENTSTATUS_DESCRIPTOR.index -> builder.assessmentStatus = AssessmentStatus.fromValue(deserializeString())
                COMPLIANCESTATUS_DESCRIPTOR.index -> builder.complianceStatus = ComplianceStatus.fromValue(deserializeString())
                DRIFTSTATUS_DESCRIPTOR.index -> builder.driftStatus = DriftStatus.fromValue(deserializeString())
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                INVOKER_DESCRIPTOR.index -> builder.invoker = AssessmentInvoker.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                VERSIONNAME_DESCRIPTOR.index -> builder.versionName = deserializeString()
                // The end of the object breaks the labeled loop. Skipping the value of an
                // unmatched key keeps the reader aligned, so the next findNextFieldIndex starts at
                // a key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
