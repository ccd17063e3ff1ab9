package aws.sdk.kotlin.services.resiliencehub.model

/**
 * How the values of a field are aggregated.
 */
public sealed class FieldAggregationType {
    public abstract val value: kotlin.String

    /**
     * A value kept with its raw text; two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : FieldAggregationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): FieldAggregationType = SdkUnknown(value)

        public fun values(): List<FieldAggregationType> = emptyList()
    }
}
