/*
 * Builds an EksSourceClusterNamespace from the JSON object at the deserializer's current position.
 * Both members are strings, each tied to a descriptor whose index comes from its place in
 * OBJ_DESCRIPTOR, and the loop maps each index it finds back to a builder property.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.EksSourceClusterNamespace
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one EksSourceClusterNamespace JSON object; unknown keys are skipped.
 */
fun deserializeEksSourceClusterNamespaceDocument(deserializer: Deserializer): EksSourceClusterNamespace {
    val builder = EksSourceClusterNamespace.Builder()
    val EKSCLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eksClusterArn"))
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespace"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EKSCLUSTERARN_DESCRIPTOR)
        field(NAMESPACE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EKSCLUSTERARN_DESCRIPTOR.index -> builder.eksClusterArn = deserializeString()
                NAMESPACE_DESCRIPTOR.index -> builder.namespace = deserializeString()
                // Reaching the end of the object ends the loop. A repeated key is read again and
                // the last value wins, so {"namespace":"a","namespace":"b"} gives b.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
