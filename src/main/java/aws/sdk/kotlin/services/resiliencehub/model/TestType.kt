package aws.sdk.kotlin.services.resiliencehub.model

/**
 * Type of a test recommendation.
 */
public sealed class TestType {
    public abstract val value: kotlin.String

    /**
     * A value kept with its raw text; two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : TestType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): TestType = SdkUnknown(value)

        public fun values(): List<TestType> = emptyList()
    }
}
