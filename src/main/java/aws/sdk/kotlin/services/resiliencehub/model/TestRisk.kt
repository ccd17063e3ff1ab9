package aws.sdk.kotlin.services.resiliencehub.model

/**
 * Risk level of a test recommendation.
 */
public sealed class TestRisk {
    public abstract val value: kotlin.String

    /**
     * A value kept with its raw text; two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : TestRisk() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): TestRisk = SdkUnknown(value)

        public fun values(): List<TestRisk> = emptyList()
    }
}
