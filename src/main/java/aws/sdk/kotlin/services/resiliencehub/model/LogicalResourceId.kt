/*
 * Names a resource by a required identifier together with up to four optional source names, and is
 * built through a Builder passed to the companion invoke. The private constructor copies every
 * field and throws IllegalArgumentException when identifier is still null; the four name fields
 * may stay null. correctErrors sets a missing identifier to an empty string, and
 * PhysicalResource's Builder uses this to create a placeholder value. equals, hashCode and
 * toString walk the same five fields in order.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Logical identifier of a resource.
 */
public class LogicalResourceId private constructor(builder: Builder) {
    /**
     * Name of the EKS source.
     */
    public val eksSourceName: kotlin.String? = builder.eksSourceName

    /**
     * Identifier of the resource.
     */
    public val identifier: kotlin.String = requireNotNull(builder.identifier) { "A non-null value must be provided for identifier" }

    /**
     * Name of the stack the resource belongs to.
     */
    public val logicalStackName: kotlin.String? = builder.logicalStackName

    /**
     * Name of the resource group the resource belongs to.
     */
    public val resourceGroupName: kotlin.String? = builder.resourceGroupName

    /**
     * Name of the Terraform source.
     */
    public val terraformSourceName: kotlin.String? = builder.terraformSourceName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LogicalResourceId = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LogicalResourceId(")
        append("eksSourceName=$eksSourceName,")
        append("identifier=$identifier,")
        append("logicalStackName=$logicalStackName,")
        append("resourceGroupName=$resourceGroupName,")
        append("terraformSourceName=$terraformSourceName")
        append(")")
    }

    /**
     * Null names add 0 at their step. For example, identifier "a" (hash 97) with all else null
     * gives 97, then 3,007, 93,217 and 2,889,727 as the three trailing nulls are folded in.
     */
    override fun hashCode(): kotlin.Int {
        var result = eksSourceName?.hashCode() ?: 0
        result = 31 * result + (identifier.hashCode())
        result = 31 * result + (logicalStackName?.hashCode() ?: 0)
        result = 31 * result + (resourceGroupName?.hashCode() ?: 0)
        result = 31 * result + (terraformSourceName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LogicalResourceId

        if (eksSourceName != other.eksSourceName) return false
        if (identifier != other.identifier) return false
        if (logicalStackName != other.logicalStackName) return false
        if (resourceGroupName != other.resourceGroupName) return false
        if (terraformSourceName != other.terraformSourceName) return false

        return true
    }

    /**
     * Each property starts null; the DSL lambda sets the ones it needs before build.
     */
    @SdkDsl
    public class Builder {
        public var eksSourceName: kotlin.String? = null

        public var identifier: kotlin.String? = null

        public var logicalStackName: kotlin.String? = null

        public var resourceGroupName: kotlin.String? = null

        public var terraformSourceName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LogicalResourceId = LogicalResourceId(this)

        /**
         * Only identifier is required, so only it is defaulted and the optional names remain null.
         * Returns this for chaining into build.
         */
        internal fun correctErrors(): Builder {
            if (identifier == null) identifier = ""
            return this
        }
    }
}
