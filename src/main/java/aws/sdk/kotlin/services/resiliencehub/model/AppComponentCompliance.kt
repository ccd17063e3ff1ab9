/*
 * Holds one component's compliance result, made through the companion invoke and a Builder whose
 * three fields are all optional, so build() never throws on missing data. compliance maps each
 * DisruptionType to a DisruptionCompliance. equals and hashCode handle that map with the standard
 * Map rules, which in turn use those two types' own equals and hashCode. Two instances are equal
 * only when name, map and status all match, with null matching null.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Defines the compliance of an Application Component against the resiliency policy.
 */
public class AppComponentCompliance private constructor(builder: Builder) {
    /**
     * Name of the Application Component.
     */
    public val appComponentName: kotlin.String? = builder.appComponentName

    /**
     * Compliance of the Application Component for each disruption type.
     */
    public val compliance: Map<DisruptionType, DisruptionCompliance>? = builder.compliance

    /**
     * Compliance status of the Application Component.
     */
    public val complianceStatus: ComplianceStatus? = builder.complianceStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AppComponentCompliance = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AppComponentCompliance(")
        append("appComponentName=$appComponentName,")
        append("compliance=$compliance,")
        append("complianceStatus=$complianceStatus")
        append(")")
    }

    /**
     * Folds in the order name, map, status, and a missing value adds 0, so an instance with
     * nothing set hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = appComponentName?.hashCode() ?: 0
        result = 31 * result + (compliance?.hashCode() ?: 0)
        result = 31 * result + (complianceStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AppComponentCompliance

        if (appComponentName != other.appComponentName) return false
        if (compliance != other.compliance) return false
        if (complianceStatus != other.complianceStatus) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var appComponentName: kotlin.String? = null

        public var compliance: Map<DisruptionType, DisruptionCompliance>? = null

        public var complianceStatus: ComplianceStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AppComponentCompliance = AppComponentCompliance(this)

        /**
         * This is a no-op, because none of the three fields is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
