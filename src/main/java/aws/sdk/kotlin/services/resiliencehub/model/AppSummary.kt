/*
 * Holds a read-only summary of one application, built through the companion invoke from a Builder.
 * appArn, creationTime and name are required: requireNotNull runs on each in that order, and
 * build() throws for the first one still null, unless correctErrors has filled them first.
 * resiliencyScore is a plain Double that defaults to 0.0, so it is never null and an unset score
 * looks like a real 0.0. The schedule, compliance, drift and status fields use types whose
 * fromValue always wraps the raw string in a data-class SdkUnknown, so they compare by that
 * string.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Defines an application summary.
 */
public class AppSummary private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the application.
     */
    public val appArn: kotlin.String = requireNotNull(builder.appArn) { "A non-null value must be provided for appArn" }

    /**
     * Assessment execution schedule.
     */
    public val assessmentSchedule: AppAssessmentScheduleType? = builder.assessmentSchedule

    /**
     * Identifier of the Application Manager application.
     */
    public val awsApplicationArn: kotlin.String? = builder.awsApplicationArn

    /**
     * Current compliance status with the practices as defined in the resiliency policy.
     */
    public val complianceStatus: AppComplianceStatusType? = builder.complianceStatus

    /**
     * Date and time the app was created.
     */
    public val creationTime: Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }

    /**
     * Application description.
     */
    public val description: kotlin.String? = builder.description

    /**
     * Drift status of the application.
     */
    public val driftStatus: AppDriftStatusType? = builder.driftStatus

    /**
     * Date and time of the last application compliance evaluation.
     */
    public val lastAppComplianceEvaluationTime: Instant? = builder.lastAppComplianceEvaluationTime

    /**
     * Indicates the last time that a drift was evaluated.
     */
    public val lastDriftEvaluationTime: Instant? = builder.lastDriftEvaluationTime

    /**
     * Date and time of the last resiliency score evaluation.
     */
    public val lastResiliencyScoreEvaluationTime: Instant? = builder.lastResiliencyScoreEvaluationTime

    /**
     * Name of the application.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * Amazon Resource Name (ARN) of the resiliency policy.
     */
    public val policyArn: kotlin.String? = builder.policyArn

    /**
     * Current resiliency score for the application.
     */
    public val resiliencyScore: kotlin.Double = builder.resiliencyScore

    /**
     * Recovery Point Objective (RPO) in seconds.
     */
    public val rpoInSecs: kotlin.Int? = builder.rpoInSecs

    /**
     * Recovery Time Objective (RTO) in seconds.
     */
    public val rtoInSecs: kotlin.Int? = builder.rtoInSecs

    /**
     * Status of the application.
     */
    public val status: AppStatusType? = builder.status

    /**
     * Runs the caller's lambda on a fresh Builder and builds at once. A lambda that leaves appArn,
     * creationTime or name unset therefore throws IllegalArgumentException here rather than later.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AppSummary = Builder().apply(block).build()
    }

    /**
     * Prints all sixteen properties. After correctErrors, the required ones may show as empty text
     * or the epoch-zero Instant instead of data from the service.
     */
    override fun toString(): kotlin.String = buildString {
        append("AppSummary(")
        append("appArn=$appArn,")
        append("assessmentSchedule=$assessmentSchedule,")
        append("awsApplicationArn=$awsApplicationArn,")
        append("complianceStatus=$complianceStatus,")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("driftStatus=$driftStatus,")
        append("lastAppComplianceEvaluationTime=$lastAppComplianceEvaluationTime,")
        append("lastDriftEvaluationTime=$lastDriftEvaluationTime,")
        append("lastResiliencyScoreEvaluationTime=$lastResiliencyScoreEvaluationTime,")
        append("name=$name,")
        append("policyArn=$policyArn,")
        append("resiliencyScore=$resiliencyScore,")
        append("rpoInSecs=$rpoInSecs,")
        append("rtoInSecs=$rtoInSecs,")
        append("status=$status")
        append(")")
    }

    /**
     * Hashes all sixteen properties in declaration order. resiliencyScore goes through
     * Double.hashCode, so 0.0 and -0.0 give different results.
     */
    override fun hashCode(): kotlin.Int {
        var result = appArn.hashCode()
        result = 31 * result + (assessmentSchedule?.hashCode() ?: 0)
        result = 31 * result + (awsApplicationArn?.hashCode() ?: 0)
        result = 31 * result + (complianceStatus?.hashCode() ?: 0)
        result = 31 * result + creationTime.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (driftStatus?.hashCode() ?: 0)
        result = 31 * result + (lastAppComplianceEvaluationTime?.hashCode() ?: 0)
        result = 31 * result + (lastDriftEvaluationTime?.hashCode() ?: 0)
        result = 31 * result + (lastResiliencyScoreEvaluationTime?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (policyArn?.hashCode() ?: 0)
        result = 31 * result + resiliencyScore.hashCode()
        result = 31 * result + (rpoInSecs?.hashCode() ?: 0)
        result = 31 * result + (rtoInSecs?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Required fields are compared directly. The nullable timestamps use Instant equality, where
     * null matches only null.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AppSummary

        if (appArn != other.appArn) return false
        if (assessmentSchedule != other.assessmentSchedule) return false
        if (awsApplicationArn != other.awsApplicationArn) return false
        if (complianceStatus != other.complianceStatus) return false
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (driftStatus != other.driftStatus) return false
        if (lastAppComplianceEvaluationTime != other.lastAppComplianceEvaluationTime) return false
        if (lastDriftEvaluationTime != other.lastDriftEvaluationTime) return false
        if (lastResiliencyScoreEvaluationTime != other.lastResiliencyScoreEvaluationTime) return false
        if (name != other.name) return false
        if (policyArn != other.policyArn) return false
        // Calling equals instead of using != follows Double.equals, under which NaN equals NaN and
        // 0.0 differs from -0.0. This keeps equals consistent with hashCode above.
        if (!(resiliencyScore.equals(other.resiliencyScore))) return false
        if (rpoInSecs != other.rpoInSecs) return false
        if (rtoInSecs != other.rtoInSecs) return false
        if (status != other.status) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var appArn: kotlin.String? = null

        public var assessmentSchedule: AppAssessmentScheduleType? = null

        public var awsApplicationArn: kotlin.String? = null

        public var complianceStatus: AppComplianceStatusType? = null

        public var creationTime: Instant? = null

        public var description: kotlin.String? = null

        public var driftStatus: AppDriftStatusType? = null

        public var lastAppComplianceEvaluationTime: Instant? = null

        public var lastDriftEvaluationTime: Instant? = null

        public var lastResiliencyScoreEvaluationTime: Instant? = null

        public var name: kotlin.String? = null

        public var policyArn: kotlin.String? = null

        /**
         * The field is non-null with a default of 0.0, so every built AppSummary has a score even
         * when none was set.
         */
        public var resiliencyScore: kotlin.Double = 0.0

        public var rpoInSecs: kotlin.Int? = null

        public var rtoInSecs: kotlin.Int? = null

        public var status: AppStatusType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AppSummary = AppSummary(this)

        /**
         * Fills the three required fields: an empty string for appArn and name, and epoch second 0
         * for creationTime. resiliencyScore needs nothing because it already defaults to 0.0, and
         * the optional fields stay as they are.
         */
        internal fun correctErrors(): Builder {
            if (appArn == null) appArn = ""
            if (creationTime == null) creationTime = Instant.fromEpochSeconds(0)
            if (name == null) name = ""
            return this
        }
    }
}
