/*
 * Describes the permissions for assessments as a required type plus an optional invoker role name
 * and an optional list of cross-account role ARNs, built through a Builder given to the companion
 * invoke. The private constructor throws IllegalArgumentException if type is null. correctErrors
 * fills a missing type with PermissionModelType.SdkUnknown("no value provided"). Because
 * SdkUnknown is a data class, two models defaulted this way compare equal.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Permissions used to run assessments.
 */
public class PermissionModel private constructor(builder: Builder) {
    /**
     * ARNs of the roles used in other accounts.
     */
    public val crossAccountRoleArns: List<kotlin.String>? = builder.crossAccountRoleArns

    /**
     * Name of the role that runs the assessment.
     */
    public val invokerRoleName: kotlin.String? = builder.invokerRoleName

    /**
     * Type of the permission model.
     */
    public val type: PermissionModelType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PermissionModel = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PermissionModel(")
        append("crossAccountRoleArns=$crossAccountRoleArns,")
        append("invokerRoleName=$invokerRoleName,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = crossAccountRoleArns?.hashCode() ?: 0
        result = 31 * result + (invokerRoleName?.hashCode() ?: 0)
        // type hashes through PermissionModelType; SdkUnknown is a data class, so its hash comes
        // from its string value.
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PermissionModel

        // The role list compares by element and order. A null list equals only another null list,
        // not an empty one.
        if (crossAccountRoleArns != other.crossAccountRoleArns) return false
        if (invokerRoleName != other.invokerRoleName) return false
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var crossAccountRoleArns: List<kotlin.String>? = null

        public var invokerRoleName: kotlin.String? = null

        public var type: PermissionModelType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PermissionModel = PermissionModel(this)

        internal fun correctErrors(): Builder {
            if (type == null) type = PermissionModelType.SdkUnknown("no value provided")
            return this
        }
    }
}
