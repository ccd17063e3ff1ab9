/*
 * Writes an EksSourceClusterNamespace as one JSON object. Its keys, eksClusterArn and namespace,
 * match the names deserializeEksSourceClusterNamespaceDocument looks for, so a written object
 * reads back into the same two fields.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.EksSourceClusterNamespace
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes both required members unconditionally.
 */
fun serializeEksSourceClusterNamespaceDocument(serializer: Serializer, input: EksSourceClusterNamespace) {
    val EKSCLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eksClusterArn"))
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespace"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EKSCLUSTERARN_DESCRIPTOR)
        field(NAMESPACE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys are written in call order: eksClusterArn first, then namespace.
        field(EKSCLUSTERARN_DESCRIPTOR, input.eksClusterArn)
        field(NAMESPACE_DESCRIPTOR, input.namespace)
    }
}
