/*
 * Reads one alarm object from a deserializer that is already positioned on it, taking only the
 * alarmArn string into an Alarm Builder. correctErrors is applied before build, as in the other
 * document readers.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.Alarm
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one Alarm JSON object; unknown keys are skipped.
 */
fun deserializeAlarmDocument(deserializer: Deserializer): Alarm {
    val builder = Alarm.Builder()
    val ALARMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALARMARN_DESCRIPTOR.index -> builder.alarmArn = deserializeString()
                // null marks the end of the object, so the labeled break leaves the outer loop
                // rather than only the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
