/*
 * Reads one JSON object into an AppAssessment model, producing a value only at the end through a
 * builder that fields are set on as they arrive. Each top-level field has a descriptor that pairs
 * a serial kind with its JSON name, and the object descriptor groups them so the struct reader can
 * report which known field comes next. A loop dispatches on that field's index: scalars and enum
 * strings are read in place, nested objects go to their own document deserializers on the same
 * stream, and the two map fields are built entry by entry. After the object closes, the builder's
 * errors are corrected and the model is built.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Every nested call gets the same deserializer, so each one consumes its sub-object from the
 * shared stream and leaves the reader positioned at the next field of this object.
 */
fun deserializeAppAssessmentDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): aws.sdk.kotlin.services.resiliencehub.model.AppAssessment {
    val builder = aws.sdk.kotlin.services.resiliencehub.model.AppAssessment.Builder()
    // Each descriptor only names the JSON key and kind; the index matched in the loop below comes
    // from registering the descriptor in OBJ_DESCRIPTOR, so a descriptor left out of that block
    // would never be matched.
    val APPARN_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("appArn"))
    val APPVERSION_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("appVersion"))
    val ASSESSMENTARN_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("assessmentArn"))
    val ASSESSMENTNAME_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("assessmentName"))
    // Enum-kind fields are still read as plain strings in the loop and only converted to the model
    // enum by its fromValue.
    val ASSESSMENTSTATUS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("assessmentStatus"))
    val COMPLIANCE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("compliance"))
    val COMPLIANCESTATUS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("complianceStatus"))
    val COST_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("cost"))
    val DRIFTSTATUS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("driftStatus"))
    val ENDTIME_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Timestamp, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("endTime"))
    val INVOKER_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("invoker"))
    val MESSAGE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("message"))
    val POLICY_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("policy"))
    val RESILIENCYSCORE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("resiliencyScore"))
    val RESOURCEERRORSDETAILS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("resourceErrorsDetails"))
    val STARTTIME_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Timestamp, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("startTime"))
    val SUMMARY_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("summary"))
    val TAGS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("tags"))
    val VERSIONNAME_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("versionName"))
    // Every descriptor declared above is registered here, which is what lets findNextFieldIndex
    // map a JSON key such as "driftStatus" to DRIFTSTATUS_DESCRIPTOR.index.
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(APPVERSION_DESCRIPTOR)
        field(ASSESSMENTARN_DESCRIPTOR)
        field(ASSESSMENTNAME_DESCRIPTOR)
        field(ASSESSMENTSTATUS_DESCRIPTOR)
        field(COMPLIANCE_DESCRIPTOR)
        field(COMPLIANCESTATUS_DESCRIPTOR)
        field(COST_DESCRIPTOR)
        field(DRIFTSTATUS_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(INVOKER_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(POLICY_DESCRIPTOR)
        field(RESILIENCYSCORE_DESCRIPTOR)
        field(RESOURCEERRORSDETAILS_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(SUMMARY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VERSIONNAME_DESCRIPTOR)
    }

    // Keys may arrive in any order; a key seen twice simply overwrites the builder property, so
    // the last occurrence wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A key with no registered descriptor falls through to else and its value is skipped,
            // so unknown response fields are tolerated.
            when (findNextFieldIndex()) {
                APPARN_DESCRIPTOR.index -> builder.appArn = deserializeString()
                APPVERSION_DESCRIPTOR.index -> builder.appVersion = deserializeString()
                ASSESSMENTARN_DESCRIPTOR.index -> builder.assessmentArn = deserializeString()
                ASSESSMENTNAME_DESCRIPTOR.index -> builder.assessmentName = deserializeString()
                ASSESSMENTSTATUS_DESCRIPTOR.index -> builder.assessmentStatus = aws.sdk.kotlin.services.resiliencehub.model.AssessmentStatus.fromValue(deserializeString())
                // Builds a fresh map even when the JSON object is empty, so an empty "compliance"
                // gives an empty map rather than leaving the property unset.
                COMPLIANCE_DESCRIPTOR.index -> builder.compliance = deserializer.deserializeMap(COMPLIANCE_DESCRIPTOR) {
                    val col0 = mutableMapOf<aws.sdk.kotlin.services.resiliencehub.model.DisruptionType, aws.sdk.kotlin.services.resiliencehub.model.DisruptionCompliance>()
                    while (hasNextEntry()) {
                        // Keys are turned into DisruptionType values before insertion, so two JSON
                        // keys that convert to the same DisruptionType share one entry and the
                        // later value replaces the earlier one.
                        val key0 = aws.sdk.kotlin.services.resiliencehub.model.DisruptionType.fromValue(key())
                        // A key whose value is JSON null aborts the whole deserialization with
                        // DeserializationException instead of storing a null entry.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'compliance'.")
                        // Each map value is a full nested object read by its own document
                        // deserializer from the shared stream.
                        val value0 = deserializeDisruptionComplianceDocument(deserializer)
                        col0[key0] = value0
                    }
                    col0
                }
                COMPLIANCESTATUS_DESCRIPTOR.index -> builder.complianceStatus = aws.sdk.kotlin.services.resiliencehub.model.ComplianceStatus.fromValue(deserializeString())
                COST_DESCRIPTOR.index -> builder.cost = deserializeCostDocument(deserializer)
                DRIFTSTATUS_DESCRIPTOR.index -> builder.driftStatus = aws.sdk.kotlin.services.resiliencehub.model.DriftStatus.fromValue(deserializeString())
                // Timestamps are read as epoch seconds, so a JSON number like 90.5 becomes an
                // instant 90 seconds and 500 milliseconds after the epoch; startTime below uses
                // the same format.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(aws.smithy.kotlin.runtime.time.TimestampFormat.EPOCH_SECONDS)
                INVOKER_DESCRIPTOR.index -> builder.invoker = aws.sdk.kotlin.services.resiliencehub.model.AssessmentInvoker.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                POLICY_DESCRIPTOR.index -> builder.policy = deserializeResiliencyPolicyDocument(deserializer)
                RESILIENCYSCORE_DESCRIPTOR.index -> builder.resiliencyScore = deserializeResiliencyScoreDocument(deserializer)
                RESOURCEERRORSDETAILS_DESCRIPTOR.index -> builder.resourceErrorsDetails = deserializeResourceErrorsDetailsDocument(deserializer)
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(aws.smithy.kotlin.runtime.time.TimestampFormat.EPOCH_SECONDS)
                SUMMARY_DESCRIPTOR.index -> builder.summary = deserializeAssessmentSummaryDocument(deserializer)
                // Tags keep their JSON keys unchanged as strings, and duplicate keys overwrite in
                // arrival order just as in the compliance map.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col1 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val key1 = key()
                        // As with compliance, a null tag value fails the read rather than
                        // producing a missing or null entry.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        val value1 = deserializeString()
                        col1[key1] = value1
                    }
                    col1
                }
                VERSIONNAME_DESCRIPTOR.index -> builder.versionName = deserializeString()
                // A null index means the object has closed, which is the only way out of the
                // otherwise endless loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs once after every field has been read, so it sees the complete set of values regardless
    // of the order they appeared in the JSON; it must stay before build().
    builder.correctErrors()
    // The model is built from whatever the builder holds at this point, so fields absent from the
    // JSON keep the builder's initial values.
    return builder.build()
}
