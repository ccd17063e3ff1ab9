/*
 * Carries an app ARN and a list of entries to reject as an immutable request value, with both
 * fields optional. Construction goes through Builder: invoke or copy applies a lambda, and build
 * copies the builder's fields with no null checks, so an unset field stays null. equals and
 * hashCode include both fields, and a null field hashes to 0.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

class RejectResourceGroupingRecommendationsRequest private constructor(builder: Builder) {
    val appArn: String? = builder.appArn

    /**
     * Equality on this list compares elements in order and uses each entry's equals, so the same
     * entries in a different order make requests unequal.
     */
    val entries: List<aws.sdk.kotlin.services.resiliencehub.model.RejectGroupingRecommendationEntry>? = builder.entries

    override fun toString(): String = buildString {
        append("RejectResourceGroupingRecommendationsRequest(")
        append("appArn=$appArn,")
        append("entries=$entries")
        append(")")
    }

    override fun hashCode(): Int {
        var result = appArn?.hashCode() ?: 0
        result = 31 * result + (entries?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RejectResourceGroupingRecommendationsRequest

        if (appArn != other.appArn) return false
        if (entries != other.entries) return false

        return true
    }

    /**
     * Properties the block does not set keep this request's values, so calling copy with no block
     * yields a request equal to this one.
     */
    inline fun copy(block: Builder.() -> Unit = {}): RejectResourceGroupingRecommendationsRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var appArn: String? = null
        var entries: List<aws.sdk.kotlin.services.resiliencehub.model.RejectGroupingRecommendationEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RejectResourceGroupingRecommendationsRequest) : this() {
            this.appArn = x.appArn
            this.entries = x.entries
        }

        @PublishedApi
        internal fun build(): RejectResourceGroupingRecommendationsRequest = RejectResourceGroupingRecommendationsRequest(this)

        // Nothing is corrected because neither field is required, so build cannot fail even when
        // both fields are left null.
        internal fun correctErrors(): Builder {
            return this
        }
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): RejectResourceGroupingRecommendationsRequest = Builder().apply(block).build()
    }
}
