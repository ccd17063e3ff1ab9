/*
 * Describes one physical resource: two required identifier objects plus seven optional attributes,
 * assembled through a Builder handed to the companion invoke. The private constructor throws
 * IllegalArgumentException when logicalResourceId or physicalResourceId is still null. The Builder
 * offers nested lambdas that build those two identifiers in place. correctErrors fills any missing
 * identifier by running that identifier's own Builder through correctErrors and build, so a
 * placeholder is constructed without failing. equals and hashCode delegate to the nested types'
 * own equals and hashCode, so two resources match only when their identifiers match field by
 * field.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A physical resource of an application.
 */
public class PhysicalResource private constructor(builder: Builder) {
    /**
     * Additional configuration of the resource.
     */
    public val additionalInfo: Map<kotlin.String, List<kotlin.String>>? = builder.additionalInfo

    /**
     * Application Components the resource belongs to.
     */
    public val appComponents: List<AppComponent>? = builder.appComponents

    /**
     * Indicates if the resource is excluded.
     */
    public val excluded: kotlin.Boolean? = builder.excluded

    /**
     * Logical identifier of the resource.
     */
    public val logicalResourceId: LogicalResourceId = requireNotNull(builder.logicalResourceId) { "A non-null value must be provided for logicalResourceId" }

    /**
     * Name of the parent resource.
     */
    public val parentResourceName: kotlin.String? = builder.parentResourceName

    /**
     * Physical identifier of the resource.
     */
    public val physicalResourceId: PhysicalResourceId = requireNotNull(builder.physicalResourceId) { "A non-null value must be provided for physicalResourceId" }

    /**
     * Name of the resource.
     */
    public val resourceName: kotlin.String? = builder.resourceName

    /**
     * Type of the resource.
     */
    public val resourceType: kotlin.String? = builder.resourceType

    /**
     * Source the resource came from.
     */
    public val sourceType: ResourceSourceType? = builder.sourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PhysicalResource = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PhysicalResource(")
        append("additionalInfo=$additionalInfo,")
        append("appComponents=$appComponents,")
        append("excluded=$excluded,")
        append("logicalResourceId=$logicalResourceId,")
        append("parentResourceName=$parentResourceName,")
        append("physicalResourceId=$physicalResourceId,")
        append("resourceName=$resourceName,")
        append("resourceType=$resourceType,")
        append("sourceType=$sourceType")
        append(")")
    }

    /**
     * Each null optional adds 0. The two identifier objects hash via their own field-by-field
     * hashCode, so equal identifiers keep the hash consistent with equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = additionalInfo?.hashCode() ?: 0
        result = 31 * result + (appComponents?.hashCode() ?: 0)
        result = 31 * result + (excluded?.hashCode() ?: 0)
        result = 31 * result + (logicalResourceId.hashCode())
        result = 31 * result + (parentResourceName?.hashCode() ?: 0)
        result = 31 * result + (physicalResourceId.hashCode())
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PhysicalResource

        // additionalInfo compares as a map: the same keys, each mapped to an equal list in the
        // same order. The iteration order of the keys does not matter.
        if (additionalInfo != other.additionalInfo) return false
        if (appComponents != other.appComponents) return false
        if (excluded != other.excluded) return false
        if (logicalResourceId != other.logicalResourceId) return false
        if (parentResourceName != other.parentResourceName) return false
        if (physicalResourceId != other.physicalResourceId) return false
        if (resourceName != other.resourceName) return false
        if (resourceType != other.resourceType) return false
        if (sourceType != other.sourceType) return false

        return true
    }

    /**
     * Holds all nine fields as nullable vars; the required ones are checked only at build.
     */
    @SdkDsl
    public class Builder {
        public var additionalInfo: Map<kotlin.String, List<kotlin.String>>? = null

        public var appComponents: List<AppComponent>? = null

        public var excluded: kotlin.Boolean? = null

        public var logicalResourceId: LogicalResourceId? = null

        public var parentResourceName: kotlin.String? = null

        public var physicalResourceId: PhysicalResourceId? = null

        public var resourceName: kotlin.String? = null

        public var resourceType: kotlin.String? = null

        public var sourceType: ResourceSourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PhysicalResource = PhysicalResource(this)

        /**
         * Replaces any previous logicalResourceId with a new one built from the lambda.
         * LogicalResourceId's constructor throws if the lambda leaves identifier null.
         */
        public fun logicalResourceId(block: LogicalResourceId.Builder.() -> kotlin.Unit) {
            this.logicalResourceId = LogicalResourceId.invoke(block)
        }

        /**
         * Works the same way for physicalResourceId; the lambda must set both identifier and type,
         * or construction throws.
         */
        public fun physicalResourceId(block: PhysicalResourceId.Builder.() -> kotlin.Unit) {
            this.physicalResourceId = PhysicalResourceId.invoke(block)
        }

        /**
         * Defaults are built eagerly: a LogicalResourceId with an empty identifier, and a
         * PhysicalResourceId with an empty identifier and an SdkUnknown type. Identifiers that are
         * already set are left alone, and so are the optional fields.
         */
        internal fun correctErrors(): Builder {
            if (logicalResourceId == null) logicalResourceId = LogicalResourceId.Builder().correctErrors().build()
            if (physicalResourceId == null) physicalResourceId = PhysicalResourceId.Builder().correctErrors().build()
            return this
        }
    }
}
