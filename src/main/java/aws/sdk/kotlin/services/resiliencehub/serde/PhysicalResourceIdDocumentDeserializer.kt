/*
 * Reads a JSON object into a PhysicalResourceId by matching each key against four registered field
 * descriptors and storing the value on a builder. Keys may come in any order, and unrecognised
 * keys are skipped. The type field arrives as a string and is converted to PhysicalIdentifierType.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.PhysicalIdentifierType
import aws.sdk.kotlin.services.resiliencehub.model.PhysicalResourceId
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePhysicalResourceIdDocument(deserializer: Deserializer): PhysicalResourceId {
    val builder = PhysicalResourceId.Builder()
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. A key that appears
        // twice leaves its last value on the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AWSACCOUNTID_DESCRIPTOR.index -> builder.awsAccountId = deserializeString()
                AWSREGION_DESCRIPTOR.index -> builder.awsRegion = deserializeString()
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                // For example, "type":"X" is passed to PhysicalIdentifierType.fromValue("X"), and
                // the result becomes the builder's type.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { PhysicalIdentifierType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop, so it sees the complete set of fields that were read.
    builder.correctErrors()
    return builder.build()
}
