/*
 * Reads a PermissionModel from a structured object. It asks the Deserializer for the next
 * recognised field index in a loop and sends each value into a PermissionModel.Builder.
 * Unrecognised keys are skipped. The loop ends when no fields remain, and then the builder's
 * correctErrors and build run in that order to produce the result.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.PermissionModel
import aws.sdk.kotlin.services.resiliencehub.model.PermissionModelType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePermissionModelDocument(deserializer: Deserializer): PermissionModel {
    val builder = PermissionModel.Builder()
    val CROSSACCOUNTROLEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("crossAccountRoleArns"))
    val INVOKERROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("invokerRoleName"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CROSSACCOUNTROLEARNS_DESCRIPTOR)
        field(INVOKERROLENAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns a descriptor index for known keys and null once the object is
        // exhausted. Only the null case leaves the loop.
        loop@while(true) {
            when (findNextFieldIndex()) {
                CROSSACCOUNTROLEARNS_DESCRIPTOR.index -> builder.crossAccountRoleArns =
    		deserializer.deserializeList(CROSSACCOUNTROLEARNS_DESCRIPTOR) {
    			val col0 = ArrayList<String>()
    			while (hasNextElement()) {
    				// A null element inside crossAccountRoleArns aborts the whole read instead of
    				// being dropped. For example, ["a", null] throws a DeserializationException at
    				// the second element.
    				val el0 = if (nextHasValue()) {
    					deserializeString()
    				} else throw DeserializationException("Invalid server response, missing required field from 'crossAccountRoleArns'.")
    				col0.add(el0)
    			}
    			col0
    		}
                INVOKERROLENAME_DESCRIPTOR.index -> builder.invokerRoleName = deserializeString()
                // The wire string is turned into the enum through PermissionModelType.fromValue,
                // so type is read as a string even though its descriptor is an Enum.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let{ PermissionModelType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every present field has been read, so it sees the final
    // builder state.
    builder.correctErrors()
    return builder.build()
}
