/*
 * Carries the optional filters and paging settings for a request that lists applications. No field
 * is required, so build never rejects an empty Builder. An instance is made by handing a
 * configuration lambda to the companion invoke, which runs it against a fresh Builder and then
 * passes that Builder to the private constructor. The constructor copies all eight values as they
 * are. Nothing here checks ranges: maxResults may be zero or negative, and the two Instant bounds
 * may be in either order. toString, hashCode and equals work over the same eight fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for listing applications.
 */
public class ListAppsRequest private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the application to filter by.
     */
    public val appArn: kotlin.String? = builder.appArn

    /**
     * Amazon Resource Name (ARN) of the Application Manager application to filter by.
     */
    public val awsApplicationArn: kotlin.String? = builder.awsApplicationArn

    /**
     * Lower bound of the last assessment time to filter by.
     */
    public val fromLastAssessmentTime: aws.smithy.kotlin.runtime.time.Instant? = builder.fromLastAssessmentTime

    /**
     * Maximum number of results to include in the response.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * Name of the application to filter by.
     */
    public val name: kotlin.String? = builder.name

    /**
     * Token for the next set of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * Whether to list the results in reverse order.
     */
    public val reverseOrder: kotlin.Boolean? = builder.reverseOrder

    /**
     * Upper bound of the last assessment time to filter by.
     */
    public val toLastAssessmentTime: aws.smithy.kotlin.runtime.time.Instant? = builder.toLastAssessmentTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.ListAppsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAppsRequest(")
        append("appArn=$appArn,")
        append("awsApplicationArn=$awsApplicationArn,")
        append("fromLastAssessmentTime=$fromLastAssessmentTime,")
        append("maxResults=$maxResults,")
        append("name=$name,")
        append("nextToken=$nextToken,")
        append("reverseOrder=$reverseOrder,")
        append("toLastAssessmentTime=$toLastAssessmentTime")
        append(")")
    }

    /**
     * Each null field contributes 0 before the multiply-by-31 step, so a request built from an
     * empty Builder hashes to 0. Setting only maxResults = 10 gives 10·31^4 = 9,235,210, because
     * four fields follow it in the chain.
     */
    override fun hashCode(): kotlin.Int {
        var result = appArn?.hashCode() ?: 0
        result = 31 * result + (awsApplicationArn?.hashCode() ?: 0)
        result = 31 * result + (fromLastAssessmentTime?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (reverseOrder?.hashCode() ?: 0)
        result = 31 * result + (toLastAssessmentTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Two requests are equal only when all eight fields match pairwise, with null matching only
     * null. The two Instant fields are compared with their own equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.ListAppsRequest

        if (appArn != other.appArn) return false
        if (awsApplicationArn != other.awsApplicationArn) return false
        if (fromLastAssessmentTime != other.fromLastAssessmentTime) return false
        if (maxResults != other.maxResults) return false
        if (name != other.name) return false
        if (nextToken != other.nextToken) return false
        if (reverseOrder != other.reverseOrder) return false
        if (toLastAssessmentTime != other.toLastAssessmentTime) return false

        return true
    }

    /**
     * Mutable staging area for the eight fields; every property starts null and stays null unless
     * the configuration lambda sets it.
     */
    @SdkDsl
    public class Builder {
        public var appArn: kotlin.String? = null

        public var awsApplicationArn: kotlin.String? = null

        public var fromLastAssessmentTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var maxResults: kotlin.Int? = null

        public var name: kotlin.String? = null

        public var nextToken: kotlin.String? = null

        public var reverseOrder: kotlin.Boolean? = null

        public var toLastAssessmentTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.ListAppsRequest = aws.sdk.kotlin.services.resiliencehub.model.ListAppsRequest(this)

        /**
         * There is nothing to default because no field is required, so this returns the same
         * Builder unchanged and it can still be chained into build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
