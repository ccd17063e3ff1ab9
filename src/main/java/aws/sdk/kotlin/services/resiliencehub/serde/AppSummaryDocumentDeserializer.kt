/*
 * Turns one JSON object from the service into an immutable AppSummary by reading it key by key
 * into an AppSummary.Builder. Sixteen field descriptors pair each JSON key with its serial kind
 * and are registered in one object descriptor. The struct loop asks the deserializer for the index
 * of the next known key and dispatches on that index to a typed read. Enum fields arrive as
 * strings and pass through each enum's fromValue, and timestamps are read as epoch seconds. The
 * finished builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.AppAssessmentScheduleType
import aws.sdk.kotlin.services.resiliencehub.model.AppComplianceStatusType
import aws.sdk.kotlin.services.resiliencehub.model.AppDriftStatusType
import aws.sdk.kotlin.services.resiliencehub.model.AppStatusType
import aws.sdk.kotlin.services.resiliencehub.model.AppSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one AppSummary JSON object; unknown keys are skipped.
 */
fun deserializeAppSummaryDocument(deserializer: Deserializer): AppSummary {
    val builder = AppSummary.Builder()
    // These descriptors are created fresh on every call and are used only within it; the when
    // branches below compare against the indexes of these same instances.
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val ASSESSMENTSCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("assessmentSchedule"))
    val AWSAPPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsApplicationArn"))
    val COMPLIANCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("complianceStatus"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DRIFTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("driftStatus"))
    val LASTAPPCOMPLIANCEEVALUATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastAppComplianceEvaluationTime"))
    val LASTDRIFTEVALUATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastDriftEvaluationTime"))
    val LASTRESILIENCYSCOREEVALUATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastResiliencyScoreEvaluationTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val POLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyArn"))
    val RESILIENCYSCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("resiliencyScore"))
    val RPOINSECS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("rpoInSecs"))
    val RTOINSECS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("rtoInSecs"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    // findNextFieldIndex can match only the keys registered here. A key whose descriptor is
    // missing from this block falls to the skipValue branch and never reaches the builder.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(ASSESSMENTSCHEDULE_DESCRIPTOR)
        field(AWSAPPLICATIONARN_DESCRIPTOR)
        field(COMPLIANCESTATUS_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DRIFTSTATUS_DESCRIPTOR)
        field(LASTAPPCOMPLIANCEEVALUATIONTIME_DESCRIPTOR)
        field(LASTDRIFTEVALUATIONTIME_DESCRIPTOR)
        field(LASTRESILIENCYSCOREEVALUATIONTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(POLICYARN_DESCRIPTOR)
        field(RESILIENCYSCORE_DESCRIPTOR)
        field(RPOINSECS_DESCRIPTOR)
        field(RTOINSECS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    // Fields may arrive in any order. Each match assigns straight to the builder, so a key
    // repeated in the JSON keeps its last value, and a key that never appears leaves that builder
    // property unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPARN_DESCRIPTOR.index -> builder.appArn = deserializeString()
                // The schedule is sent as a JSON string and converted with
                // AppAssessmentScheduleType.fromValue. The compliance status, drift status and
                // status fields follow the same string-then-fromValue pattern.
                ASSESSMENTSCHEDULE_DESCRIPTOR.index -> builder.assessmentSchedule = AppAssessmentScheduleType.fromValue(deserializeString())
                AWSAPPLICATIONARN_DESCRIPTOR.index -> builder.awsApplicationArn = deserializeString()
                COMPLIANCESTATUS_DESCRIPTOR.index -> builder.complianceStatus = AppComplianceStatusType.fromValue(deserializeString())
                // Timestamps are numbers of seconds since the Unix epoch, so a value of 90 becomes
                // the instant 90 seconds after the epoch. The three last-evaluation times below
                // use the same format.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DRIFTSTATUS_DESCRIPTOR.index -> builder.driftStatus = AppDriftStatusType.fromValue(deserializeString())
                LASTAPPCOMPLIANCEEVALUATIONTIME_DESCRIPTOR.index -> builder.lastAppComplianceEvaluationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTDRIFTEVALUATIONTIME_DESCRIPTOR.index -> builder.lastDriftEvaluationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTRESILIENCYSCOREEVALUATIONTIME_DESCRIPTOR.index -> builder.lastResiliencyScoreEvaluationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                POLICYARN_DESCRIPTOR.index -> builder.policyArn = deserializeString()
                RESILIENCYSCORE_DESCRIPTOR.index -> builder.resiliencyScore = deserializeDouble()
                RPOINSECS_DESCRIPTOR.index -> builder.rpoInSecs = deserializeInt()
                RTOINSECS_DESCRIPTOR.index -> builder.rtoInSecs = deserializeInt()
                STATUS_DESCRIPTOR.index -> builder.status = AppStatusType.fromValue(deserializeString())
                // A null index marks the end of the object and is the loop's only exit. The else
                // branch consumes the value of an unknown key, so the next findNextFieldIndex
                // starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every key has been read and before build, so it sees the builder in
    // its final parsed state.
    builder.correctErrors()
    return builder.build()
}
