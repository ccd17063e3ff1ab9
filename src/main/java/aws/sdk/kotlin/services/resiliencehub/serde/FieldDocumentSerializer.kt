/*
 * Writes a Field as a JSON object with a string name and an optional enum aggregation.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.Field
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeFieldDocument(serializer: Serializer, input: Field) {
    val AGGREGATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("aggregation"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        // name is passed to field on every call, but aggregation is emitted only when set, as its
        // enum value string. A null aggregation therefore produces no member at all.
        input.aggregation?.let { field(AGGREGATION_DESCRIPTOR, it.value) }
    }
}
