/*
 * Reads one JSON object describing an App from a Deserializer and returns the built App. Local
 * field descriptors pair each JSON key with its serial kind and are gathered into an object
 * descriptor that drives deserializeStruct. Its loop asks for the index of the next field and
 * sends each one to the matching read, setting that property on a shared App.Builder. Event
 * subscriptions and the permission model go to their own document deserializers, which read from
 * the same deserializer, and tags are read as a string-to-string map. Once the object ends,
 * correctErrors runs on the builder before build produces the result.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.App
import aws.sdk.kotlin.services.resiliencehub.model.AppAssessmentScheduleType
import aws.sdk.kotlin.services.resiliencehub.model.AppComplianceStatusType
import aws.sdk.kotlin.services.resiliencehub.model.AppDriftStatusType
import aws.sdk.kotlin.services.resiliencehub.model.AppStatusType
import aws.sdk.kotlin.services.resiliencehub.model.EventSubscription
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The deserializer must be positioned at the start of the App object, and this call reads through
 * to the end of that object.
 */
fun deserializeAppDocument(deserializer: Deserializer): App {
    val builder = App.Builder()
    // Descriptors are built on every call. Each one gets its index when it is added to
    // OBJ_DESCRIPTOR below, and the when branches match on those indices.
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val ASSESSMENTSCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("assessmentSchedule"))
    val AWSAPPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsApplicationArn"))
    val COMPLIANCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("complianceStatus"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DRIFTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("driftStatus"))
    val EVENTSUBSCRIPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("eventSubscriptions"))
    val LASTAPPCOMPLIANCEEVALUATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastAppComplianceEvaluationTime"))
    val LASTDRIFTEVALUATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastDriftEvaluationTime"))
    val LASTRESILIENCYSCOREEVALUATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastResiliencyScoreEvaluationTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PERMISSIONMODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("permissionModel"))
    val POLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyArn"))
    val RESILIENCYSCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("resiliencyScore"))
    val RPOINSECS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("rpoInSecs"))
    val RTOINSECS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("rtoInSecs"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // The branches below compare against descriptor indices, so any descriptor that gets a branch
    // must also be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(ASSESSMENTSCHEDULE_DESCRIPTOR)
        field(AWSAPPLICATIONARN_DESCRIPTOR)
        field(COMPLIANCESTATUS_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DRIFTSTATUS_DESCRIPTOR)
        field(EVENTSUBSCRIPTIONS_DESCRIPTOR)
        field(LASTAPPCOMPLIANCEEVALUATIONTIME_DESCRIPTOR)
        field(LASTDRIFTEVALUATIONTIME_DESCRIPTOR)
        field(LASTRESILIENCYSCOREEVALUATIONTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PERMISSIONMODEL_DESCRIPTOR)
        field(POLICYARN_DESCRIPTOR)
        field(RESILIENCYSCORE_DESCRIPTOR)
        field(RPOINSECS_DESCRIPTOR)
        field(RTOINSECS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object. A key
        // that matches no registered descriptor reaches the else branch and is skipped, so extra
        // fields do not make parsing fail.
        loop@while(true) {
            when (findNextFieldIndex()) {
                APPARN_DESCRIPTOR.index -> builder.appArn = deserializeString()
                // Enums arrive as plain strings and are turned into the enum type by fromValue.
                // The same pattern is used for the compliance status, drift status and status
                // fields.
                ASSESSMENTSCHEDULE_DESCRIPTOR.index -> builder.assessmentSchedule = AppAssessmentScheduleType.fromValue(deserializeString())
                AWSAPPLICATIONARN_DESCRIPTOR.index -> builder.awsApplicationArn = deserializeString()
                COMPLIANCESTATUS_DESCRIPTOR.index -> builder.complianceStatus = AppComplianceStatusType.fromValue(deserializeString())
                // Timestamps are read as numeric epoch seconds. For example, a value of 60 decodes
                // to one minute after the Unix epoch. All four time fields use this format.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DRIFTSTATUS_DESCRIPTOR.index -> builder.driftStatus = AppDriftStatusType.fromValue(deserializeString())
                // An empty JSON array gives an empty list. A null element throws
                // DeserializationException instead of adding null, so the list holds only non-null
                // subscriptions.
                EVENTSUBSCRIPTIONS_DESCRIPTOR.index -> builder.eventSubscriptions = deserializer.deserializeList(EVENTSUBSCRIPTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<EventSubscription>()
                    while(hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            // The outer deserializer is passed in, so the nested reader consumes
                            // this element's object from the same stream before the next
                            // hasNextElement check.
                            deserializeEventSubscriptionDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'eventSubscriptions'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                LASTAPPCOMPLIANCEEVALUATIONTIME_DESCRIPTOR.index -> builder.lastAppComplianceEvaluationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTDRIFTEVALUATIONTIME_DESCRIPTOR.index -> builder.lastDriftEvaluationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTRESILIENCYSCOREEVALUATIONTIME_DESCRIPTOR.index -> builder.lastResiliencyScoreEvaluationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The nested struct is read in place by its own deserializer, which shares the
                // same stream position.
                PERMISSIONMODEL_DESCRIPTOR.index -> builder.permissionModel = deserializePermissionModelDocument(deserializer)
                POLICYARN_DESCRIPTOR.index -> builder.policyArn = deserializeString()
                RESILIENCYSCORE_DESCRIPTOR.index -> builder.resiliencyScore = deserializeDouble()
                RPOINSECS_DESCRIPTOR.index -> builder.rpoInSecs = deserializeInt()
                RTOINSECS_DESCRIPTOR.index -> builder.rtoInSecs = deserializeInt()
                STATUS_DESCRIPTOR.index -> builder.status = AppStatusType.fromValue(deserializeString())
                // An empty JSON object gives an empty map. A null value throws. If the same key
                // appears twice, the later value overwrites the earlier one through the indexed
                // assignment.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while(hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        }
                        col0[k0] = v0
                    }
                    col0
                }
                // A null index means no fields remain, and this is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }   

        // This runs after every field has been read, so it sees the builder's final state before
        // build is called.
        builder.correctErrors()
        // Returning from inside the block returns from deserializeAppDocument itself. That
        // compiles only because deserializeStruct inlines the block.
        return builder.build()
    }
}
