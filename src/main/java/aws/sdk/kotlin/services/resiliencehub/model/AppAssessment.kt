package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Defines an application assessment.
 */
public class AppAssessment private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the application.
     */
    public val appArn: String? = builder.appArn

    /**
     * Version of the application.
     */
    public val appVersion: String? = builder.appVersion

    /**
     * Amazon Resource Name (ARN) of the assessment.
     */
    public val assessmentArn: String = requireNotNull(builder.assessmentArn) { "A non-null value must be provided for assessmentArn" }

    /**
     * Name of the assessment.
     */
    public val assessmentName: String? = builder.assessmentName

    /**
     * Status of the assessment.
     */
    public val assessmentStatus: AssessmentStatus = requireNotNull(builder.assessmentStatus) { "A non-null value must be provided for assessmentStatus" }

    /**
     * **Disruption compliance status**
     */
    public val compliance: Map<DisruptionType, DisruptionCompliance>? = builder.compliance

    /**
     * Assessment compliance status.
     */
    public val complianceStatus: ComplianceStatus? = builder.complianceStatus

    /**
     * The cost for the application.
     */
    public val cost: Cost? = builder.cost

    /**
     * Indicates if a change was detected in the published application.
     */
    public val driftStatus: DriftStatus? = builder.driftStatus

    /**
     * End time for the assessment.
     */
    public val endTime: Instant? = builder.endTime

    /**
     * The entity that invoked the assessment.
     */
    public val invoker: AssessmentInvoker = requireNotNull(builder.invoker) { "A non-null value must be provided for invoker" }

    /**
     * Message from the assessment run.
     */
    public val message: String? = builder.message

    /**
     * The resiliency policy that was applied at the time the assessment was run.
     */
    public val policy: ResiliencyPolicy? = builder.policy

    /**
     * The current resiliency score for the application.
     */
    public val resiliencyScore: ResiliencyScore? = builder.resiliencyScore

    /**
     * Error details found during an assessment.
     */
    public val resourceErrorsDetails: ResourceErrorsDetails? = builder.resourceErrorsDetails

    /**
     * Starting time for the assessment.
     */
    public val startTime: Instant? = builder.startTime

    /**
     * The [AssessmentSummary][aws.sdk.kotlin.services.resiliencehub.model.AssessmentSummary] object included
     * in the assessment.
     */
    public val summary: AssessmentSummary? = builder.summary

    /**
     * The tags assigned to the resource. A tag is a label that you assign to an Amazon Web Services resource. Each
     * tag consists of a key/value pair.
     */
    public val tags: Map<String, String>? = builder.tags

    /**
     * Version name of the published application.
     */
    public val versionName: String? = builder.versionName

    public companion object {
        /**
         * This allows the `AppAssessment { ... }` form. build() throws IllegalArgumentException
         * when assessmentArn, assessmentStatus or invoker is still null.
         */
        public operator fun invoke(block: Builder.() -> Unit): AppAssessment = Builder().apply(block).build()
    }

    /**
     * Fields appear in declaration order and are separated by commas, with no trailing comma
     * before the closing parenthesis.
     */
    override fun toString(): String = buildString {
        append("AppAssessment(")
        append("appArn=$appArn,")
        append("appVersion=$appVersion,")
        append("assessmentArn=$assessmentArn,")
        append("assessmentName=$assessmentName,")
        append("assessmentStatus=$assessmentStatus,")
        append("compliance=$compliance,")
        append("complianceStatus=$complianceStatus,")
        append("cost=$cost,")
        append("driftStatus=$driftStatus,")
        append("endTime=$endTime,")
        append("invoker=$invoker,")
        append("message=$message,")
        append("policy=$policy,")
        append("resiliencyScore=$resiliencyScore,")
        append("resourceErrorsDetails=$resourceErrorsDetails,")
        append("startTime=$startTime,")
        append("summary=$summary,")
        // Tags are never printed, but equals and hashCode still use them. Two objects that print
        // the same text can therefore be unequal.
        append("tags=*** Sensitive Data Redacted ***,")
        append("versionName=$versionName")
        append(")")
    }

    /**
     * This must cover the same members as equals so that equal objects hash alike. A null member
     * adds 0, and each step multiplies by 31 in Int arithmetic that may overflow and wrap. For
     * example, if only appArn is set with hash h, the result after the appVersion step is 31 * h.
     */
    override fun hashCode(): Int {
        var result = appArn?.hashCode() ?: 0
        result = 31 * result + (appVersion?.hashCode() ?: 0)
        result = 31 * result + assessmentArn.hashCode()
        result = 31 * result + (assessmentName?.hashCode() ?: 0)
        result = 31 * result + assessmentStatus.hashCode()
        result = 31 * result + (compliance?.hashCode() ?: 0)
        result = 31 * result + (complianceStatus?.hashCode() ?: 0)
        result = 31 * result + (cost?.hashCode() ?: 0)
        result = 31 * result + (driftStatus?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + invoker.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (policy?.hashCode() ?: 0)
        result = 31 * result + (resiliencyScore?.hashCode() ?: 0)
        result = 31 * result + (resourceErrorsDetails?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (versionName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes keeps equality symmetric. Objects of a different runtime class
        // are never equal to this one.
        if (other == null || this::class != other::class) return false

        // This smart cast is safe because the class check above already matched.
        other as AppAssessment

        if (appArn != other.appArn) return false
        if (appVersion != other.appVersion) return false
        if (assessmentArn != other.assessmentArn) return false
        if (assessmentName != other.assessmentName) return false
        if (assessmentStatus != other.assessmentStatus) return false
        if (compliance != other.compliance) return false
        if (complianceStatus != other.complianceStatus) return false
        if (cost != other.cost) return false
        if (driftStatus != other.driftStatus) return false
        if (endTime != other.endTime) return false
        if (invoker != other.invoker) return false
        if (message != other.message) return false
        if (policy != other.policy) return false
        if (resiliencyScore != other.resiliencyScore) return false
        if (resourceErrorsDetails != other.resourceErrorsDetails) return false
        if (startTime != other.startTime) return false
        if (summary != other.summary) return false
        if (tags != other.tags) return false
        if (versionName != other.versionName) return false

        return true
    }

    /**
     * The builder starts from this object's current values, and the block then overrides only what
     * it sets. Map and nested members are assigned by reference, so the copy shares those
     * instances. The copy fails in build() if the block sets a required member back to null.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AppAssessment = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Amazon Resource Name (ARN) of the application.
         */
        public var appArn: String? = null

        /**
         * Version of the application.
         */
        public var appVersion: String? = null

        /**
         * Amazon Resource Name (ARN) of the assessment.
         */
        public var assessmentArn: String? = null

        /**
         * Name of the assessment.
         */
        public var assessmentName: String? = null

        /**
         * Status of the assessment.
         */
        public var assessmentStatus: AssessmentStatus? = null

        /**
         * **Disruption compliance status**
         */
        public var compliance: Map<DisruptionType, DisruptionCompliance>? = null

        /**
         * Assessment compliance status.
         */
        public var complianceStatus: ComplianceStatus? = null

        /**
         * The cost for the application.
         */
        public var cost: Cost? = null

        /**
         * Indicates if a change was detected in the published application.
         */
        public var driftStatus: DriftStatus? = null

        /**
         * End time for the assessment.
         */
        public var endTime: Instant? = null

        /**
         * The entity that invoked the assessment.
         */
        public var invoker: AssessmentInvoker? = null

        /**
         * Message from the assessment run.
         */
        public var message: String? = null

        /**
         * The resiliency policy that was applied at the time the assessment was run.
         */
        public var policy: ResiliencyPolicy? = null

        /**
         * The current resiliency score for the application.
         */
        public var resiliencyScore: ResiliencyScore? = null

        /**
         * Error details found during an assessment.
         */
        public var resourceErrorsDetails: ResourceErrorsDetails? = null

        /**
         * Starting time for the assessment.
         */
        public var startTime: Instant? = null

        /**
         * The [AssessmentSummary][aws.sdk.kotlin.services.resiliencehub.model.AssessmentSummary] object included
         * in the assessment.
         */
        public var summary: AssessmentSummary? = null

        /**
         * The tags assigned to the resource. A tag is a label that you assign to an Amazon Web Services resource. Each
         * tag consists of a key/value pair.
         */
        public var tags: Map<String, String>? = null

        /**
         * Version name of the published application.
         */
        public var versionName: String? = null

        // This is internal but published because the public inline copy() and invoke() call into
        // the builder from caller code.
        @PublishedApi
        internal constructor()

        // Each member is copied one by one. A member added to the class must also be added here,
        // or copy() will silently drop it.
        @PublishedApi
        internal constructor(x: AppAssessment) : this() {
            this.appArn = x.appArn
            this.appVersion = x.appVersion
            this.assessmentArn = x.assessmentArn
            this.assessmentName = x.assessmentName
            this.assessmentStatus = x.assessmentStatus
            this.compliance = x.compliance
            this.complianceStatus = x.complianceStatus
            this.cost = x.cost
            this.driftStatus = x.driftStatus
            this.endTime = x.endTime
            this.invoker = x.invoker
            this.message = x.message
            this.policy = x.policy
            this.resiliencyScore = x.resiliencyScore
            this.resourceErrorsDetails = x.resourceErrorsDetails
            this.startTime = x.startTime
            this.summary = x.summary
            this.tags = x.tags
            this.versionName = x.versionName
        }

        // The builder's own values are not checked here. The required-member checks run in the
        // AppAssessment constructor.
        @PublishedApi
        internal fun build(): AppAssessment = AppAssessment(this)

        // Fills missing required members with placeholder values so that build() succeeds
        internal fun correctErrors(): Builder {
            // Placeholders only make the required members non-null so that build() passes its
            // requireNotNull checks. They carry no real value, and members that already hold a
            // value are left unchanged.
            if (assessmentArn == null) assessmentArn = ""
            // A missing status becomes SdkUnknown rather than a known enum case, so callers can
            // tell it apart from a status the service actually reported.
            if (assessmentStatus == null) assessmentStatus = AssessmentStatus.SdkUnknown("no value provided")
            if (invoker == null) invoker = AssessmentInvoker.SdkUnknown("no value provided")
            return this
        }

        /**
         * The cost for the application.
         */
        public fun cost(block: Cost.Builder.() -> Unit) {
            // The result replaces any earlier cost and is not merged with it. The nested builder
            // starts empty on each call.
            this.cost = Cost.invoke(block)
        }

        /**
         * The resiliency policy that was applied at the time the assessment was run.
         */
        public fun policy(block: ResiliencyPolicy.Builder.() -> Unit) {
            // As with cost(), any previously set policy is replaced completely.
            this.policy = ResiliencyPolicy.invoke(block)
        }

        /**
         * The current resiliency score for the application.
         */
        public fun resiliencyScore(block: ResiliencyScore.Builder.() -> Unit) {
            this.resiliencyScore = ResiliencyScore.invoke(block)
        }

        /**
         * Error details found during an assessment.
         */
        public fun resourceErrorsDetails(block: ResourceErrorsDetails.Builder.() -> Unit) {
            this.resourceErrorsDetails = ResourceErrorsDetails.invoke(block)
        }

        /**
         * The [AssessmentSummary][aws.sdk.kotlin.services.resiliencehub.model.AssessmentSummary] object included
         * in the assessment.
         */
        public fun summary(block: AssessmentSummary.Builder.() -> Unit) {
            this.summary = AssessmentSummary.invoke(block)
        }
    }
}
