/*
 * Writes a Sort as a JSON object containing "field" and, only when it is set, "ascending".
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.Sort
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSortDocument(serializer: Serializer, input: Sort) {
    val ASCENDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ascending"))
    val FIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("field"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASCENDING_DESCRIPTOR)
        field(FIELD_DESCRIPTOR)
    }
    // "field" is always written from input.field, but "ascending" is left out entirely when null.
    // A Sort with ascending unset therefore produces only the field key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(FIELD_DESCRIPTOR, input.field)
    
        // Output order follows these calls, so field comes first even though the descriptor lists
        // ascending first.
        input.ascending?.let {
            field(ASCENDING_DESCRIPTOR, it)
        }
    }
}
