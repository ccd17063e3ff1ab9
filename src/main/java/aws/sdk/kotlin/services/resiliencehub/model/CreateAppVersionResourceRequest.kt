/*
 * Carries the input for adding a resource to an application's draft version. The application ARN,
 * component names, physical identifier and resource type are required; the logical identifier,
 * name, account, region, client token and extra configuration are optional. A caller configures a
 * Builder through the companion invoke, and build then runs the private constructor, which throws
 * IllegalArgumentException for any required field still null. correctErrors can be run before
 * build to replace missing required values with placeholders. Equality, hashing and the string
 * form cover all ten fields.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for creating a resource in the draft application version.
 */
public class CreateAppVersionResourceRequest private constructor(builder: Builder) {
    /**
     * Additional configuration parameters for the application component or resource.
     */
    public val additionalInfo: Map<kotlin.String, List<kotlin.String>>? = builder.additionalInfo

    /**
     * Amazon Resource Name (ARN) of the application.
     */
    public val appArn: kotlin.String = requireNotNull(builder.appArn) { "A non-null value must be provided for appArn" }

    /**
     * Names of the application components that the resource belongs to.
     */
    public val appComponents: List<kotlin.String> = requireNotNull(builder.appComponents) { "A non-null value must be provided for appComponents" }

    /**
     * Account that owns the physical resource.
     */
    public val awsAccountId: kotlin.String? = builder.awsAccountId

    /**
     * Region where the physical resource is located.
     */
    public val awsRegion: kotlin.String? = builder.awsRegion

    /**
     * Client token of the request.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * Logical identifier of the resource.
     */
    public val logicalResourceId: aws.sdk.kotlin.services.resiliencehub.model.LogicalResourceId? = builder.logicalResourceId

    /**
     * Physical identifier of the resource.
     */
    public val physicalResourceId: kotlin.String = requireNotNull(builder.physicalResourceId) { "A non-null value must be provided for physicalResourceId" }

    /**
     * Name of the resource.
     */
    public val resourceName: kotlin.String? = builder.resourceName

    /**
     * Type of resource.
     */
    public val resourceType: kotlin.String = requireNotNull(builder.resourceType) { "A non-null value must be provided for resourceType" }

    public companion object {
        /**
         * Each call starts from a new Builder, so values from an earlier request are never carried
         * over.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.CreateAppVersionResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateAppVersionResourceRequest(")
        append("additionalInfo=$additionalInfo,")
        append("appArn=$appArn,")
        append("appComponents=$appComponents,")
        append("awsAccountId=$awsAccountId,")
        append("awsRegion=$awsRegion,")
        append("clientToken=$clientToken,")
        append("logicalResourceId=$logicalResourceId,")
        append("physicalResourceId=$physicalResourceId,")
        append("resourceName=$resourceName,")
        append("resourceType=$resourceType")
        append(")")
    }

    /**
     * Required fields add their hash directly and optional ones add 0 when null. For example, if
     * only appArn's hash h were non-zero, the result would be h times 31 to the eighth power,
     * wrapping on Int overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = additionalInfo?.hashCode() ?: 0
        result = 31 * result + (appArn.hashCode())
        result = 31 * result + (appComponents.hashCode())
        result = 31 * result + (awsAccountId?.hashCode() ?: 0)
        result = 31 * result + (awsRegion?.hashCode() ?: 0)
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (logicalResourceId?.hashCode() ?: 0)
        result = 31 * result + (physicalResourceId.hashCode())
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (resourceType.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.CreateAppVersionResourceRequest

        // The map of lists is compared deeply: keys must match, and each key's list must hold the
        // same strings in the same order.
        if (additionalInfo != other.additionalInfo) return false
        if (appArn != other.appArn) return false
        if (appComponents != other.appComponents) return false
        if (awsAccountId != other.awsAccountId) return false
        if (awsRegion != other.awsRegion) return false
        if (clientToken != other.clientToken) return false
        if (logicalResourceId != other.logicalResourceId) return false
        if (physicalResourceId != other.physicalResourceId) return false
        if (resourceName != other.resourceName) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * Each key maps to a list, so one parameter can carry several strings.
         */
        public var additionalInfo: Map<kotlin.String, List<kotlin.String>>? = null

        public var appArn: kotlin.String? = null

        /**
         * A list, so duplicate component names and their order are kept as given.
         */
        public var appComponents: List<kotlin.String>? = null

        public var awsAccountId: kotlin.String? = null

        public var awsRegion: kotlin.String? = null

        public var clientToken: kotlin.String? = null

        /**
         * Nested model value; set it directly or through the logicalResourceId block function
         * below.
         */
        public var logicalResourceId: aws.sdk.kotlin.services.resiliencehub.model.LogicalResourceId? = null

        public var physicalResourceId: kotlin.String? = null

        public var resourceName: kotlin.String? = null

        public var resourceType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.CreateAppVersionResourceRequest = aws.sdk.kotlin.services.resiliencehub.model.CreateAppVersionResourceRequest(this)

        /**
         * Builds a LogicalResourceId from a builder block and assigns it, replacing any earlier
         * value.
         */
        public fun logicalResourceId(block: aws.sdk.kotlin.services.resiliencehub.model.LogicalResourceId.Builder.() -> kotlin.Unit) {
            this.logicalResourceId = aws.sdk.kotlin.services.resiliencehub.model.LogicalResourceId.invoke(block)
        }

        /**
         * Fills appArn, physicalResourceId and resourceType with placeholder strings and
         * appComponents with an empty list when they are missing; optional fields stay null.
         */
        internal fun correctErrors(): Builder {
            if (appArn == null) appArn = ""
            if (appComponents == null) appComponents = emptyList()
            if (physicalResourceId == null) physicalResourceId = ""
            if (resourceType == null) resourceType = ""
            return this
        }
    }
}
