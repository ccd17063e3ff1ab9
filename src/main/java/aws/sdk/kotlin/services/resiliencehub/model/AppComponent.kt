/*
 * Describes one Application Component, assembled through the companion invoke and a Builder. Only
 * id is required: the constructor's requireNotNull throws at build() while it is null, unless
 * correctErrors has replaced it with an empty string first. Equality and hashing cover all four
 * properties. additionalInfo is compared with Map and List equality, so the order of keys does not
 * matter but the order of the values inside each list does.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Defines an Application Component.
 */
public class AppComponent private constructor(builder: Builder) {
    /**
     * Additional configuration parameters for the Application Component.
     */
    public val additionalInfo: Map<kotlin.String, List<kotlin.String>>? = builder.additionalInfo

    /**
     * Identifier of the Application Component.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * Name of the Application Component.
     */
    public val name: kotlin.String? = builder.name

    /**
     * Type of the Application Component.
     */
    public val type: kotlin.String? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AppComponent = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AppComponent(")
        append("additionalInfo=$additionalInfo,")
        append("id=$id,")
        append("name=$name,")
        append("type=$type")
        append(")")
    }

    /**
     * Worked case: an id of "" with every other field null gives 0 at each step, since
     * "".hashCode() is 0 and each null adds 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = additionalInfo?.hashCode() ?: 0
        result = 31 * result + id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AppComponent

        if (additionalInfo != other.additionalInfo) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var additionalInfo: Map<kotlin.String, List<kotlin.String>>? = null

        public var id: kotlin.String? = null

        public var name: kotlin.String? = null

        public var type: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AppComponent = AppComponent(this)

        /**
         * Swaps a missing id for an empty string and leaves name, type and additionalInfo as they
         * are.
         */
        internal fun correctErrors(): Builder {
            if (id == null) id = ""
            return this
        }
    }
}
