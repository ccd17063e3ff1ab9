/*
 * Describes one entry that a batch recommendation-status update could not apply, pairing a
 * required identifier with an optional error text. Instances come from the companion invoke, which
 * configures a Builder and calls build. The constructor then rejects a missing entryId.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An entry whose recommendation status could not be updated.
 */
public class BatchUpdateRecommendationStatusFailedEntry private constructor(builder: Builder) {
    /**
     * The identifier of the entry.
     */
    public val entryId: kotlin.String = requireNotNull(builder.entryId) { "A non-null value must be provided for entryId" }

    /**
     * The reason the update failed.
     */
    public val errorMessage: kotlin.String? = builder.errorMessage

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchUpdateRecommendationStatusFailedEntry = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchUpdateRecommendationStatusFailedEntry(")
        append("entryId=$entryId,")
        append("errorMessage=$errorMessage")
        append(")")
    }

    /**
     * Starts from entryId's hash because that field can never be null after construction;
     * errorMessage adds 0 when absent.
     */
    override fun hashCode(): kotlin.Int {
        var result = entryId.hashCode()
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchUpdateRecommendationStatusFailedEntry

        if (entryId != other.entryId) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var entryId: kotlin.String? = null

        public var errorMessage: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Throws IllegalArgumentException from requireNotNull when entryId was never set.
         */
        @PublishedApi
        internal fun build(): BatchUpdateRecommendationStatusFailedEntry = BatchUpdateRecommendationStatusFailedEntry(this)

        /**
         * Gives a missing entryId a non-null placeholder so that a later build succeeds instead of
         * throwing; errorMessage stays optional and is left as it is.
         */
        internal fun correctErrors(): Builder {
            if (entryId == null) entryId = ""
            return this
        }
    }
}
