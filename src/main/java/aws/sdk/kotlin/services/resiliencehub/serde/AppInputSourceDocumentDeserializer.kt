/*
 * Reads one AppInputSource object. It takes sourceArn as a string and hands the two nested
 * objects, the EKS cluster namespace and the Terraform source, to their own document readers.
 * Those readers get the same deserializer, so each consumes its nested object before this loop
 * asks for the next key.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.AppInputSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one AppInputSource JSON object; unknown keys are skipped.
 */
fun deserializeAppInputSourceDocument(deserializer: Deserializer): AppInputSource {
    val builder = AppInputSource.Builder()
    val EKSSOURCECLUSTERNAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("eksSourceClusterNamespace"))
    val SOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceArn"))
    val TERRAFORMSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("terraformSource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EKSSOURCECLUSTERNAMESPACE_DESCRIPTOR)
        field(SOURCEARN_DESCRIPTOR)
        field(TERRAFORMSOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EKSSOURCECLUSTERNAMESPACE_DESCRIPTOR.index -> builder.eksSourceClusterNamespace = deserializeEksSourceClusterNamespaceDocument(deserializer)
                SOURCEARN_DESCRIPTOR.index -> builder.sourceArn = deserializeString()
                TERRAFORMSOURCE_DESCRIPTOR.index -> builder.terraformSource = deserializeTerraformSourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied only after all keys are read, so fields missing from the JSON are
    // left for it to handle before build.
    builder.correctErrors()
    return builder.build()
}
