/*
 * Holds one application record as an immutable value built through a nested mutable Builder.
 * Callers fill a Builder inside a lambda passed to the companion invoke or to copy. build then
 * runs the private constructor, where appArn, creationTime and name are checked with
 * requireNotNull, so a missing one throws IllegalArgumentException. Every other field may stay
 * null, except resiliencyScore, which falls back to 0.0. equals and hashCode cover all nineteen
 * fields, while toString prints every field but hides the tags value. correctErrors lets internal
 * callers fill the three required fields with placeholders before building.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Defines an application.
 */
public class App private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) for the application.
     */
    public val appArn: kotlin.String = requireNotNull(builder.appArn) { "A non-null value must be provided for appArn" }

    /**
     * Assessment execution schedule.
     */
    public val assessmentSchedule: aws.sdk.kotlin.services.resiliencehub.model.AppAssessmentScheduleType? = builder.assessmentSchedule

    /**
     * Identifier of the Application Manager application.
     */
    public val awsApplicationArn: kotlin.String? = builder.awsApplicationArn

    /**
     * Current compliance status with the practices as defined in the resiliency policy.
     */
    public val complianceStatus: aws.sdk.kotlin.services.resiliencehub.model.AppComplianceStatusType? = builder.complianceStatus

    /**
     * Date and time the app was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }

    /**
     * Application description.
     */
    public val description: kotlin.String? = builder.description

    /**
     * Drift status of the application.
     */
    public val driftStatus: aws.sdk.kotlin.services.resiliencehub.model.AppDriftStatusType? = builder.driftStatus

    /**
     * Event subscriptions of the application.
     */
    public val eventSubscriptions: List<aws.sdk.kotlin.services.resiliencehub.model.EventSubscription>? = builder.eventSubscriptions

    /**
     * Date and time of the last application compliance evaluation.
     */
    public val lastAppComplianceEvaluationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastAppComplianceEvaluationTime

    /**
     * Indicates the last time that a drift was evaluated.
     */
    public val lastDriftEvaluationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastDriftEvaluationTime

    /**
     * Date and time of the last resiliency score evaluation.
     */
    public val lastResiliencyScoreEvaluationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastResiliencyScoreEvaluationTime

    /**
     * Name of the application.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * Permission model of the application.
     */
    public val permissionModel: aws.sdk.kotlin.services.resiliencehub.model.PermissionModel? = builder.permissionModel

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
    public val status: aws.sdk.kotlin.services.resiliencehub.model.AppStatusType? = builder.status

    /**
     * Tags assigned to the application.
     */
    public val tags: Map<String, String>? = builder.tags

    /**
     * The companion supplies the DSL entry point, so an instance is written as App { ... } rather
     * than by calling a constructor.
     */
    public companion object {
        /**
         * Creates an empty Builder, applies the block to it and builds, so App { name = "x" }
         * throws unless the block also sets appArn and creationTime.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): App = Builder().apply(block).build()
    }

    /**
     * Emits fields in declaration order, each followed by a comma. The tags value is never
     * printed, only a fixed redaction marker, and that marker appears even when tags is null.
     */
    override fun toString(): String = buildString {
        append("App(")
        append("appArn=$appArn,")
        append("assessmentSchedule=$assessmentSchedule,")
        append("awsApplicationArn=$awsApplicationArn,")
        append("complianceStatus=$complianceStatus,")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("driftStatus=$driftStatus,")
        append("eventSubscriptions=$eventSubscriptions,")
        append("lastAppComplianceEvaluationTime=$lastAppComplianceEvaluationTime,")
        append("lastDriftEvaluationTime=$lastDriftEvaluationTime,")
        append("lastResiliencyScoreEvaluationTime=$lastResiliencyScoreEvaluationTime,")
        append("name=$name,")
        append("permissionModel=$permissionModel,")
        append("policyArn=$policyArn,")
        append("resiliencyScore=$resiliencyScore,")
        append("rpoInSecs=$rpoInSecs,")
        append("rtoInSecs=$rtoInSecs,")
        append("status=$status,")
        append("tags=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Folds every field with the 31 multiplier, in the same order as equals, using 0 for a null
     * field; for example, a running result of 7 followed by a null field becomes 31*7+0 = 217.
     * Keep this field list in step with equals so that equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = appArn.hashCode()
        result = 31 * result + (assessmentSchedule?.hashCode() ?: 0)
        result = 31 * result + (awsApplicationArn?.hashCode() ?: 0)
        result = 31 * result + (complianceStatus?.hashCode() ?: 0)
        result = 31 * result + (creationTime.hashCode())
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (driftStatus?.hashCode() ?: 0)
        result = 31 * result + (eventSubscriptions?.hashCode() ?: 0)
        result = 31 * result + (lastAppComplianceEvaluationTime?.hashCode() ?: 0)
        result = 31 * result + (lastDriftEvaluationTime?.hashCode() ?: 0)
        result = 31 * result + (lastResiliencyScoreEvaluationTime?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (permissionModel?.hashCode() ?: 0)
        result = 31 * result + (policyArn?.hashCode() ?: 0)
        // Double.hashCode matches the boxed equality that equals uses for this field further down.
        result = 31 * result + (resiliencyScore.hashCode())
        result = 31 * result + (rpoInSecs?.hashCode() ?: 0)
        result = 31 * result + (rtoInSecs?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals an App, then
     * compares field by field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as App

        // Fields are compared in the same order hashCode folds them, and the first mismatch
        // returns false without checking the rest.
        if (appArn != other.appArn) return false
        if (assessmentSchedule != other.assessmentSchedule) return false
        if (awsApplicationArn != other.awsApplicationArn) return false
        if (complianceStatus != other.complianceStatus) return false
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (driftStatus != other.driftStatus) return false
        if (eventSubscriptions != other.eventSubscriptions) return false
        if (lastAppComplianceEvaluationTime != other.lastAppComplianceEvaluationTime) return false
        if (lastDriftEvaluationTime != other.lastDriftEvaluationTime) return false
        if (lastResiliencyScoreEvaluationTime != other.lastResiliencyScoreEvaluationTime) return false
        if (name != other.name) return false
        if (permissionModel != other.permissionModel) return false
        if (policyArn != other.policyArn) return false
        // equals is called instead of ==: it takes Any?, so the boxed comparison applies, under
        // which NaN equals NaN and 0.0 differs from -0.0, consistent with hashCode.
        if (!(resiliencyScore.equals(other.resiliencyScore))) return false
        if (rpoInSecs != other.rpoInSecs) return false
        if (rtoInSecs != other.rtoInSecs) return false
        if (status != other.status) return false
        // tags takes part in equality and hashing even though toString hides its content.
        if (tags != other.tags) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's values, lets the block override some of them, and
     * builds a new App. Lists and maps are handed over by reference rather than duplicated.
     * Because copy is inline and public, the Builder constructor it calls carries PublishedApi.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): App = Builder(this).apply(block).build()

    /**
     * Mutable holder whose properties mirror App's fields. Every property starts null except
     * resiliencyScore, so build fails until appArn, creationTime and name are set.
     */
    @SdkDsl
    public class Builder {
        public var appArn: kotlin.String? = null

        public var assessmentSchedule: aws.sdk.kotlin.services.resiliencehub.model.AppAssessmentScheduleType? = null

        public var awsApplicationArn: kotlin.String? = null

        public var complianceStatus: aws.sdk.kotlin.services.resiliencehub.model.AppComplianceStatusType? = null

        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var description: kotlin.String? = null

        public var driftStatus: aws.sdk.kotlin.services.resiliencehub.model.AppDriftStatusType? = null

        public var eventSubscriptions: List<aws.sdk.kotlin.services.resiliencehub.model.EventSubscription>? = null

        public var lastAppComplianceEvaluationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var lastDriftEvaluationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var lastResiliencyScoreEvaluationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var name: kotlin.String? = null

        public var permissionModel: aws.sdk.kotlin.services.resiliencehub.model.PermissionModel? = null

        public var policyArn: kotlin.String? = null

        // Non-null with a 0.0 default, so an App built without setting it reports a score of 0.0
        // rather than null.
        public var resiliencyScore: kotlin.Double = 0.0

        public var rpoInSecs: kotlin.Int? = null

        public var rtoInSecs: kotlin.Int? = null

        public var status: aws.sdk.kotlin.services.resiliencehub.model.AppStatusType? = null

        public var tags: Map<String, String>? = null

        // Empty builder used by the companion invoke; every field starts at its default.
        @PublishedApi
        internal constructor()

        // Copies each field of x as a reference for copy. Those values already passed App's
        // checks, so building again with no changes succeeds.
        @PublishedApi
        internal constructor(x: App) : this() {
            this.appArn = x.appArn
            this.assessmentSchedule = x.assessmentSchedule
            this.awsApplicationArn = x.awsApplicationArn
            this.complianceStatus = x.complianceStatus
            this.creationTime = x.creationTime
            this.description = x.description
            this.driftStatus = x.driftStatus
            this.eventSubscriptions = x.eventSubscriptions
            this.lastAppComplianceEvaluationTime = x.lastAppComplianceEvaluationTime
            this.lastDriftEvaluationTime = x.lastDriftEvaluationTime
            this.lastResiliencyScoreEvaluationTime = x.lastResiliencyScoreEvaluationTime
            this.name = x.name
            this.permissionModel = x.permissionModel
            this.policyArn = x.policyArn
            this.resiliencyScore = x.resiliencyScore
            this.rpoInSecs = x.rpoInSecs
            this.rtoInSecs = x.rtoInSecs
            this.status = x.status
            this.tags = x.tags
        }

        // Hands this builder to the private App constructor, which reads each field once. Later
        // changes to the builder do not affect an App that was already built.
        @PublishedApi
        internal fun build(): App = App(this)

        // Builds a nested PermissionModel from its own DSL block and replaces any value set
        // earlier.
        public fun permissionModel(block: PermissionModel.Builder.() -> kotlin.Unit) {
            this.permissionModel = PermissionModel(block)
        }

        // Fills only the three fields App requires and keeps any values already set, so a
        // following build cannot fail on requireNotNull. It returns the same builder to allow
        // chaining.
        internal fun correctErrors(): Builder {
            if (appArn == null) {
                // An empty string is stored when no ARN was present, which is enough to satisfy
                // the non-null check.
                appArn = ""
            }

            if (creationTime == null) {
                // Epoch second 0 serves as the creation time when none was present.
                creationTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            }

            if (name == null) {
                // Same empty-string placeholder as appArn, applied to name.
                name = ""
            }

            return this
        }
    }
}
