/*
 * Describes an Application Component suggested for grouping. Its id and name are required, and its
 * type is optional. Callers build it with the companion invoke, which runs their block on a
 * Builder and passes it to the private constructor. The constructor throws
 * IllegalArgumentException if appComponentId or appComponentName is null. equals and hashCode fold
 * in all three values in declaration order.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An Application Component suggested by a grouping recommendation.
 */
public class GroupingAppComponent private constructor(builder: Builder) {
    /**
     * Identifier of the Application Component.
     */
    public val appComponentId: kotlin.String = requireNotNull(builder.appComponentId) { "A non-null value must be provided for appComponentId" }

    /**
     * Name of the Application Component.
     */
    public val appComponentName: kotlin.String = requireNotNull(builder.appComponentName) { "A non-null value must be provided for appComponentName" }

    /**
     * Type of the Application Component.
     */
    public val appComponentType: kotlin.String? = builder.appComponentType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GroupingAppComponent = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GroupingAppComponent(")
        append("appComponentId=$appComponentId,")
        append("appComponentName=$appComponentName,")
        append("appComponentType=$appComponentType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The two required strings are hashed directly. Only the optional type below needs the
        // null-to-0 fallback.
        var result = appComponentId.hashCode()
        result = 31 * result + (appComponentName.hashCode())
        result = 31 * result + (appComponentType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GroupingAppComponent

        // Checks run in declaration order and stop at the first difference.
        if (appComponentId != other.appComponentId) return false
        if (appComponentName != other.appComponentName) return false
        if (appComponentType != other.appComponentType) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var appComponentId: kotlin.String? = null

        public var appComponentName: kotlin.String? = null

        public var appComponentType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GroupingAppComponent = GroupingAppComponent(this)

        /**
         * Gives the two required fields empty strings so build succeeds. appComponentType is left
         * null.
         */
        internal fun correctErrors(): Builder {
            if (appComponentId == null) appComponentId = ""
            if (appComponentName == null) appComponentName = ""
            return this
        }
    }
}
