package aws.sdk.kotlin.services.resiliencehub.model

/**
 * Assessment execution schedule of an application.
 */
public sealed class AppAssessmentScheduleType {
    public abstract val value: kotlin.String

    /**
     * A value kept with its raw text; two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AppAssessmentScheduleType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): AppAssessmentScheduleType = SdkUnknown(value)

        public fun values(): List<AppAssessmentScheduleType> = emptyList()
    }
}
