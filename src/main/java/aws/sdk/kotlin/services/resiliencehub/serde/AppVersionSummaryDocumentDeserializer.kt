/*
 * Reads one AppVersionSummary object from a JSON-shaped Deserializer into a builder and returns
 * the built value. Four field descriptors, each bound to a JSON key, are registered in an object
 * descriptor. deserializeStruct then yields field indexes, which a when block maps back onto
 * builder properties until the object ends.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.AppVersionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAppVersionSummaryDocument(deserializer: Deserializer): AppVersionSummary {
    val builder = AppVersionSummary.Builder()
    val APPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appVersion"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("identifier"))
    val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("versionName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPVERSION_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(IDENTIFIER_DESCRIPTOR)
        field(VERSIONNAME_DESCRIPTOR)
    }
    // Fields may arrive in any order. Unknown keys are skipped with skipValue, and a null index
    // means the object is closed.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPVERSION_DESCRIPTOR.index -> builder.appVersion = deserializeString()
                // creationTime is read as a count of seconds since the Unix epoch, not as a date
                // string.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeLong()
                VERSIONNAME_DESCRIPTOR.index -> builder.versionName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
