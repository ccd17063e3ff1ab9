/*
 * Holds a read-only summary of one assessment run, built through the companion invoke from a
 * Builder whose nullable fields mirror the properties. The constructor copies each builder field
 * once. It passes assessmentArn, assessmentStatus and invoker through requireNotNull, so build()
 * throws IllegalArgumentException while any of them is still null. correctErrors can be called
 * first to put filler values in those three so the build succeeds. toString, hashCode and equals
 * walk all twelve properties in the same declaration order.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Defines an application assessment summary.
 */
public class AppAssessmentSummary private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the application.
     */
    public val appArn: kotlin.String? = builder.appArn

    /**
     * Version of the application.
     */
    public val appVersion: kotlin.String? = builder.appVersion

    /**
     * Amazon Resource Name (ARN) of the assessment.
     */
    public val assessmentArn: kotlin.String = requireNotNull(builder.assessmentArn) { "A non-null value must be provided for assessmentArn" }

    /**
     * Name of the assessment.
     */
    public val assessmentName: kotlin.String? = builder.assessmentName

    /**
     * Status of the assessment.
     */
    public val assessmentStatus: AssessmentStatus = requireNotNull(builder.assessmentStatus) { "A non-null value must be provided for assessmentStatus" }

    /**
     * Assessment compliance status.
     */
    public val complianceStatus: ComplianceStatus? = builder.complianceStatus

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
    public val message: kotlin.String? = builder.message

    /**
     * Starting time for the assessment.
     */
    public val startTime: Instant? = builder.startTime

    /**
     * Version name of the published application.
     */
    public val versionName: kotlin.String? = builder.versionName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AppAssessmentSummary = Builder().apply(block).build()
    }

    /**
     * Lists every property in declaration order, and null ones appear as null. An invoker made by
     * AssessmentInvoker.fromValue shows as SdkUnknown followed by its raw text in parentheses.
     */
    override fun toString(): kotlin.String = buildString {
        append("AppAssessmentSummary(")
        append("appArn=$appArn,")
        append("appVersion=$appVersion,")
        append("assessmentArn=$assessmentArn,")
        append("assessmentName=$assessmentName,")
        append("assessmentStatus=$assessmentStatus,")
        append("complianceStatus=$complianceStatus,")
        append("driftStatus=$driftStatus,")
        append("endTime=$endTime,")
        append("invoker=$invoker,")
        append("message=$message,")
        append("startTime=$startTime,")
        append("versionName=$versionName")
        append(")")
    }

    /**
     * Folds the fields with a multiplier of 31 in declaration order and adds 0 for each null. The
     * three required fields skip the null check because the constructor guarantees them. With
     * every optional field null, only assessmentArn, assessmentStatus and invoker move the result
     * away from 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = appArn?.hashCode() ?: 0
        result = 31 * result + (appVersion?.hashCode() ?: 0)
        result = 31 * result + assessmentArn.hashCode()
        result = 31 * result + (assessmentName?.hashCode() ?: 0)
        result = 31 * result + assessmentStatus.hashCode()
        result = 31 * result + (complianceStatus?.hashCode() ?: 0)
        result = 31 * result + (driftStatus?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + invoker.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (versionName?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks for the exact class first, then compares field by field and stops at the first
     * property that differs. AssessmentInvoker.fromValue always yields the data-class SdkUnknown,
     * so two invokers made from the same string compare equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AppAssessmentSummary

        if (appArn != other.appArn) return false
        if (appVersion != other.appVersion) return false
        if (assessmentArn != other.assessmentArn) return false
        if (assessmentName != other.assessmentName) return false
        if (assessmentStatus != other.assessmentStatus) return false
        if (complianceStatus != other.complianceStatus) return false
        if (driftStatus != other.driftStatus) return false
        if (endTime != other.endTime) return false
        if (invoker != other.invoker) return false
        if (message != other.message) return false
        if (startTime != other.startTime) return false
        if (versionName != other.versionName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var appArn: kotlin.String? = null

        public var appVersion: kotlin.String? = null

        public var assessmentArn: kotlin.String? = null

        public var assessmentName: kotlin.String? = null

        public var assessmentStatus: AssessmentStatus? = null

        public var complianceStatus: ComplianceStatus? = null

        public var driftStatus: DriftStatus? = null

        public var endTime: Instant? = null

        public var invoker: AssessmentInvoker? = null

        public var message: kotlin.String? = null

        public var startTime: Instant? = null

        public var versionName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AppAssessmentSummary = AppAssessmentSummary(this)

        /**
         * Fills only the three required fields. assessmentArn becomes an empty string, and
         * assessmentStatus and invoker become SdkUnknown("no value provided"), so a later build()
         * passes its requireNotNull checks even when the source supplied none of them. Fields that
         * are already set are left alone.
         */
        internal fun correctErrors(): Builder {
            if (assessmentArn == null) assessmentArn = ""
            if (assessmentStatus == null) assessmentStatus = AssessmentStatus.SdkUnknown("no value provided")
            if (invoker == null) invoker = AssessmentInvoker.SdkUnknown("no value provided")
            return this
        }
    }
}
