/*
 * Records one detected drift for an application entity and version: expected and actual compliance
 * keyed by disruption type, together with the kinds of drift and difference. Every field is
 * optional, so building through the companion invoke never fails and correctErrors has nothing to
 * fill in. Values are immutable once built. Equality, hashing and the string form each walk all
 * ten fields in the same order.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A drift in compliance or in the application version.
 */
public class ComplianceDrift private constructor(builder: Builder) {
    /**
     * Reference identifier of the actual value.
     */
    public val actualReferenceId: kotlin.String? = builder.actualReferenceId

    /**
     * Actual compliance per disruption type.
     */
    public val actualValue: Map<DisruptionType, DisruptionCompliance>? = builder.actualValue

    /**
     * Identifier of the application.
     */
    public val appId: kotlin.String? = builder.appId

    /**
     * Version of the application.
     */
    public val appVersion: kotlin.String? = builder.appVersion

    /**
     * Type of difference found.
     */
    public val diffType: DifferenceType? = builder.diffType

    /**
     * Type of drift found.
     */
    public val driftType: DriftType? = builder.driftType

    /**
     * Identifier of the drifted entity.
     */
    public val entityId: kotlin.String? = builder.entityId

    /**
     * Type of the drifted entity.
     */
    public val entityType: kotlin.String? = builder.entityType

    /**
     * Reference identifier of the expected value.
     */
    public val expectedReferenceId: kotlin.String? = builder.expectedReferenceId

    /**
     * Expected compliance per disruption type.
     */
    public val expectedValue: Map<DisruptionType, DisruptionCompliance>? = builder.expectedValue

    public companion object {
        /**
         * Creates a fresh Builder, applies the block to it and builds, so each call yields a new
         * instance even if the same block runs twice.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ComplianceDrift = Builder().apply(block).build()
    }

    /**
     * Prints every field and writes nulls as the text null, so an empty drift shows ten "=null"
     * entries.
     */
    override fun toString(): kotlin.String = buildString {
        append("ComplianceDrift(")
        append("actualReferenceId=$actualReferenceId,")
        append("actualValue=$actualValue,")
        append("appId=$appId,")
        append("appVersion=$appVersion,")
        append("diffType=$diffType,")
        append("driftType=$driftType,")
        append("entityId=$entityId,")
        append("entityType=$entityType,")
        append("expectedReferenceId=$expectedReferenceId,")
        append("expectedValue=$expectedValue")
        append(")")
    }

    /**
     * When only one field is non-null, its hash is multiplied by 31 once for each later field,
     * wrapping on Int overflow. For example, setting only expectedValue hashes to that map's hash
     * alone, while setting only actualReferenceId gives its hash times 31 to the ninth power.
     */
    override fun hashCode(): kotlin.Int {
        var result = actualReferenceId?.hashCode() ?: 0
        result = 31 * result + (actualValue?.hashCode() ?: 0)
        result = 31 * result + (appId?.hashCode() ?: 0)
        result = 31 * result + (appVersion?.hashCode() ?: 0)
        result = 31 * result + (diffType?.hashCode() ?: 0)
        result = 31 * result + (driftType?.hashCode() ?: 0)
        result = 31 * result + (entityId?.hashCode() ?: 0)
        result = 31 * result + (entityType?.hashCode() ?: 0)
        result = 31 * result + (expectedReferenceId?.hashCode() ?: 0)
        result = 31 * result + (expectedValue?.hashCode() ?: 0)
        return result
    }

    /**
     * Maps are equal when they hold the same key-value pairs, whatever their insertion order, and
     * a null map differs from an empty one.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComplianceDrift

        if (actualReferenceId != other.actualReferenceId) return false
        if (actualValue != other.actualValue) return false
        if (appId != other.appId) return false
        if (appVersion != other.appVersion) return false
        if (diffType != other.diffType) return false
        if (driftType != other.driftType) return false
        if (entityId != other.entityId) return false
        if (entityType != other.entityType) return false
        if (expectedReferenceId != other.expectedReferenceId) return false
        if (expectedValue != other.expectedValue) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var actualReferenceId: kotlin.String? = null

        /**
         * As with any Map, each disruption type maps to at most one compliance value.
         */
        public var actualValue: Map<DisruptionType, DisruptionCompliance>? = null

        public var appId: kotlin.String? = null

        public var appVersion: kotlin.String? = null

        public var diffType: DifferenceType? = null

        public var driftType: DriftType? = null

        public var entityId: kotlin.String? = null

        public var entityType: kotlin.String? = null

        public var expectedReferenceId: kotlin.String? = null

        public var expectedValue: Map<DisruptionType, DisruptionCompliance>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ComplianceDrift = ComplianceDrift(this)

        /**
         * All fields may be null, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
