/*
 * Reads one JSON object into a GroupingAppComponent. The string members appComponentId,
 * appComponentName and appComponentType are matched by JSON name through descriptors registered on
 * an object descriptor and assigned to a builder. The built value is returned after correctErrors
 * is called.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.GroupingAppComponent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGroupingAppComponentDocument(deserializer: Deserializer): GroupingAppComponent {
    val builder = GroupingAppComponent.Builder()
    val APPCOMPONENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appComponentId"))
    val APPCOMPONENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appComponentName"))
    val APPCOMPONENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appComponentType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPCOMPONENTID_DESCRIPTOR)
        field(APPCOMPONENTNAME_DESCRIPTOR)
        field(APPCOMPONENTTYPE_DESCRIPTOR)
    }
    // Each pass asks for the next member's descriptor index. A known index stores that string,
    // null means the object is closed and ends the loop, and any other member is skipped. For
    // example, {"appComponentName":"a","extra":1} sets only appComponentName.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPCOMPONENTID_DESCRIPTOR.index -> builder.appComponentId = deserializeString()
                APPCOMPONENTNAME_DESCRIPTOR.index -> builder.appComponentName = deserializeString()
                APPCOMPONENTTYPE_DESCRIPTOR.index -> builder.appComponentType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
