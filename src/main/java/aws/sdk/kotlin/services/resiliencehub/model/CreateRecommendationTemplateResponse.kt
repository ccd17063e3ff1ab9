/*
 * Holds the two optional strings returned when a recommendation template is created, as an
 * immutable value that can only be made through a DSL builder. Callers fill a Builder in a lambda
 * passed to the companion invoke, which then builds the object. Neither field is required, so
 * building never fails, and equality, hashing and printing all go field by field.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of creating a recommendation template.
 */
public class CreateRecommendationTemplateResponse private constructor(builder: Builder) {
    /**
     * Name of the recommendation template.
     */
    public val name: kotlin.String? = builder.name

    /**
     * Amazon Resource Name (ARN) of the recommendation template.
     */
    public val recommendationTemplateArn: kotlin.String? = builder.recommendationTemplateArn

    public companion object {
        /**
         * Creates a fresh Builder, runs the block on it, then builds; fields the block leaves
         * unset stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.CreateRecommendationTemplateResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateRecommendationTemplateResponse(")
        append("name=$name,")
        append("recommendationTemplateArn=$recommendationTemplateArn")
        append(")")
    }

    /**
     * Combines field hashes with the usual multiply-by-31 scheme, counting null as 0; for example
     * name null and recommendationTemplateArn "x" give 31 * 0 + 120 = 120.
     */
    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (recommendationTemplateArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.CreateRecommendationTemplateResponse

        if (name != other.name) return false
        if (recommendationTemplateArn != other.recommendationTemplateArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null

        public var recommendationTemplateArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.CreateRecommendationTemplateResponse = aws.sdk.kotlin.services.resiliencehub.model.CreateRecommendationTemplateResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
