/*
 * Encodes a CreateAppRequest as the JSON object sent for the create-app call. Each field
 * descriptor maps one request property to its JSON key and kind, and OBJ_DESCRIPTOR_0 groups them
 * as the struct that serializeCreateAppOperationBody opens. Null properties are left out, except
 * clientToken, which is always written, either from the input or from the context's idempotency
 * token provider. Event subscriptions and the permission model are written by their own document
 * serializers, while tags are written as plain map entries.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.AppAssessmentScheduleType
import aws.sdk.kotlin.services.resiliencehub.model.CreateAppRequest
import aws.sdk.kotlin.services.resiliencehub.model.PermissionModel
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Properties are written in the order shown. For example, a request with only name set yields an
 * object holding name and a generated clientToken.
 */
internal fun serializeCreateAppOperationBody(context: ExecutionContext, input: CreateAppRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR_0).apply {
        input.assessmentSchedule?.let {
            // The enum's value string is written, not the Kotlin constant name.
            field(ASSESSMENTSCHEDULE_DESCRIPTOR, it.value)
        }
        // Without a caller-supplied token, one is generated for idempotency.
        if (input.clientToken != null) {
            field(CLIENTTOKEN_DESCRIPTOR, input.clientToken!!)
        } else {
            field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        input.description?.let {
            field(DESCRIPTION_DESCRIPTOR, it)
        }
        if (input.eventSubscriptions != null) {
            // Only a null list omits the key, so an empty list still produces an empty JSON array.
            listField(EVENTSUBSCRIPTIONS_DESCRIPTOR) {
                for (el0 in input.eventSubscriptions!!) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeEventSubscriptionDocument))
                }
            }
        }
        input.name?.let {
            field(NAME_DESCRIPTOR, it)
        }
        input.permissionModel?.let {
            field(PERMISSIONMODEL_DESCRIPTOR, it, ::serializePermissionModelDocument)
        }
        input.policyArn?.let {
            field(POLICYARN_DESCRIPTOR, it)
        }
        if (input.tags != null) {
            // Each tag key and value pair becomes one entry of a nested JSON object.
            mapField(TAGS_DESCRIPTOR) {
                for ((key0, value0) in input.tags!!) {
                    entry(key0, value0)
                }
            }
        }
    }.endStruct()
    return serializer.toByteArray()
}

private val ASSESSMENTSCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assessmentSchedule"))
private val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
private val EVENTSUBSCRIPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("eventSubscriptions"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
private val PERMISSIONMODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("permissionModel"))
private val POLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyArn"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
/**
 * Lists every field descriptor, so the struct opened with it knows all the keys this body may
 * contain.
 */
private val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
    field(ASSESSMENTSCHEDULE_DESCRIPTOR)
    field(CLIENTTOKEN_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(EVENTSUBSCRIPTIONS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PERMISSIONMODEL_DESCRIPTOR)
    field(POLICYARN_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}
