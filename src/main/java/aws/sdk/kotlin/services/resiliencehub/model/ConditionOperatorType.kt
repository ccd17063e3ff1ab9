/*
 * Converts between operator strings and typed values: fromValue maps each of six exact strings to
 * its singleton object and wraps any other string in SdkUnknown, whose value keeps the text
 * unchanged for round-tripping.
 */
package aws.sdk.kotlin.services.resiliencehub.model

sealed class ConditionOperatorType {
    abstract val value: kotlin.String

    object Equals : ConditionOperatorType() {
        override val value: kotlin.String = "Equals"

        override fun toString(): kotlin.String = "Equals"
    }

    object GreaterOrEquals : ConditionOperatorType() {
        override val value: kotlin.String = "GreaterOrEquals"

        override fun toString(): kotlin.String = "GreaterOrEquals"
    }

    object GreaterThen : ConditionOperatorType() {
        override val value: kotlin.String = "GreaterThen"

        override fun toString(): kotlin.String = "GreaterThen"
    }

    object LessOrEquals : ConditionOperatorType() {
        override val value: kotlin.String = "LessOrEquals"

        override fun toString(): kotlin.String = "LessOrEquals"
    }

    object LessThen : ConditionOperatorType() {
        override val value: kotlin.String = "LessThen"

        override fun toString(): kotlin.String = "LessThen"
    }

    object NotEquals : ConditionOperatorType() {
        override val value: kotlin.String = "NotEquals"

        override fun toString(): kotlin.String = "NotEquals"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal, while the named
     * objects are singletons.
     */
    data class SdkUnknown(override val value: kotlin.String) : ConditionOperatorType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "equals" does not map to Equals but yields
         * SdkUnknown(equals).
         */
        fun fromValue(value: kotlin.String): ConditionOperatorType = when (value) {
            "Equals" -> Equals
            "GreaterOrEquals" -> GreaterOrEquals
            "GreaterThen" -> GreaterThen
            "LessOrEquals" -> LessOrEquals
            "LessThen" -> LessThen
            "NotEquals" -> NotEquals
            else -> SdkUnknown(value)
        }

        /**
         * Returns only the six named operators, never SdkUnknown; the list is built once, on first
         * access.
         */
        fun values(): List<ConditionOperatorType> = values

        private val values: List<ConditionOperatorType> by lazy {
            listOf(
                Equals,
                GreaterOrEquals,
                GreaterThen,
                LessOrEquals,
                LessThen,
                NotEquals,
            )
        }
    }
}
