/*
 * Writes a PhysicalResourceId as a JSON object using the same four field names that the matching
 * deserializer reads. The identifier and the type's string value are always written. The region
 * and account id are written only when they are non-null.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.PhysicalResourceId
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializePhysicalResourceIdDocument(serializer: Serializer, input: PhysicalResourceId) {
    val AWSACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsAccountId"))
    val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsRegion"))
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifier"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSACCOUNTID_DESCRIPTOR)
        field(AWSREGION_DESCRIPTOR)
        field(IDENTIFIER_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in the order of these calls, not the order in which they are
        // registered in OBJ_DESCRIPTOR.
        field(IDENTIFIER_DESCRIPTOR, input.identifier)
        field(TYPE_DESCRIPTOR, input.type.value)
        // When awsRegion or awsAccountId is null, its key is left out of the object entirely
        // rather than written as null.
        input.awsRegion?.let { field(AWSREGION_DESCRIPTOR, it) }
        input.awsAccountId?.let { field(AWSACCOUNTID_DESCRIPTOR, it) }
    }
}
