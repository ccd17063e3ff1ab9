/*
 * Writes a Condition as one JSON object with the keys field, operator and value through a smithy
 * Serializer. The descriptors are rebuilt on every call, and the struct body emits the members in
 * the order they are listed.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.Condition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeConditionDocument(serializer: Serializer, input: Condition) {
    val FIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,JsonSerialName("field"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum,JsonSerialName("operator"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELD_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(FIELD_DESCRIPTOR, input.field)
        // Operator is an enum, so its wire string from value is written rather than the Kotlin
        // constant.
        field(OPERATOR_DESCRIPTOR, input.operator.value)
        // Value is optional: when it is null, the key is left out of the object entirely instead
        // of being written as null.
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
