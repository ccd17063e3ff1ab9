/*
 * Identifies a resource by a required identifier string and a required PhysicalIdentifierType,
 * with an optional account and region, built through a Builder passed to the companion invoke. The
 * private constructor throws IllegalArgumentException unless both identifier and type are set.
 * correctErrors supplies an empty identifier and an SdkUnknown type for whichever is missing.
 * PhysicalResource relies on this when it creates a placeholder identifier.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Physical identifier of a resource.
 */
public class PhysicalResourceId private constructor(builder: Builder) {
    /**
     * Account that owns the resource.
     */
    public val awsAccountId: kotlin.String? = builder.awsAccountId

    /**
     * Region of the resource.
     */
    public val awsRegion: kotlin.String? = builder.awsRegion

    /**
     * Identifier of the resource.
     */
    public val identifier: kotlin.String = requireNotNull(builder.identifier) { "A non-null value must be provided for identifier" }

    /**
     * Type of the identifier.
     */
    public val type: PhysicalIdentifierType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PhysicalResourceId = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PhysicalResourceId(")
        append("awsAccountId=$awsAccountId,")
        append("awsRegion=$awsRegion,")
        append("identifier=$identifier,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = awsAccountId?.hashCode() ?: 0
        result = 31 * result + (awsRegion?.hashCode() ?: 0)
        result = 31 * result + (identifier.hashCode())
        // Because SdkUnknown is a data class, two types made from the same string give the same
        // hash, which matches equals.
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PhysicalResourceId

        if (awsAccountId != other.awsAccountId) return false
        if (awsRegion != other.awsRegion) return false
        if (identifier != other.identifier) return false
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var awsAccountId: kotlin.String? = null

        public var awsRegion: kotlin.String? = null

        public var identifier: kotlin.String? = null

        public var type: PhysicalIdentifierType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PhysicalResourceId = PhysicalResourceId(this)

        /**
         * Each required field is filled independently, so a Builder with only type set keeps that
         * type and just gets an empty identifier. Returns this so build can follow.
         */
        internal fun correctErrors(): Builder {
            if (identifier == null) identifier = ""
            if (type == null) type = PhysicalIdentifierType.SdkUnknown("no value provided")
            return this
        }
    }
}
