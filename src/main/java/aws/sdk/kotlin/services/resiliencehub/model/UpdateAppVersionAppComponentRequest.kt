/*
 * Carries the input for changing one application component. The application ARN and the component
 * id identify the target, while name, type and additionalInfo are optional new values. The private
 * constructor takes them from a Builder and throws IllegalArgumentException if appArn or id is
 * null. Callers normally go through the companion invoke, which builds right after the block runs;
 * correctErrors instead fills the two identifiers with empty strings before build. equals and
 * hashCode agree on all five properties.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for updating an application component of the draft application version.
 */
public class UpdateAppVersionAppComponentRequest private constructor(builder: Builder) {
    /**
     * Additional configuration parameters for the application component.
     */
    public val additionalInfo: Map<kotlin.String, List<kotlin.String>>? = builder.additionalInfo

    /**
     * Amazon Resource Name (ARN) of the application.
     */
    public val appArn: kotlin.String = requireNotNull(builder.appArn) { "A non-null value must be provided for appArn" }

    /**
     * Identifier of the application component.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * New name of the application component.
     */
    public val name: kotlin.String? = builder.name

    /**
     * New type of the application component.
     */
    public val type: kotlin.String? = builder.type

    public companion object {
        /**
         * The block must set appArn and id, because build is called here without correctErrors.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.UpdateAppVersionAppComponentRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateAppVersionAppComponentRequest(")
        append("additionalInfo=$additionalInfo,")
        append("appArn=$appArn,")
        append("id=$id,")
        append("name=$name,")
        append("type=$type")
        append(")")
    }

    /**
     * Applies the 31-multiplier fold over additionalInfo, appArn, id, name and type in that order.
     * The map's own hashCode depends on its entries, not on the order in which they were inserted.
     */
    override fun hashCode(): kotlin.Int {
        var result = additionalInfo?.hashCode() ?: 0
        result = 31 * result + (appArn.hashCode())
        result = 31 * result + (id.hashCode())
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.UpdateAppVersionAppComponentRequest

        // Map equality compares the entries and their list values structurally, so two maps built
        // in a different key order are still equal.
        if (additionalInfo != other.additionalInfo) return false
        if (appArn != other.appArn) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var additionalInfo: Map<kotlin.String, List<kotlin.String>>? = null

        public var appArn: kotlin.String? = null

        public var id: kotlin.String? = null

        public var name: kotlin.String? = null

        public var type: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.UpdateAppVersionAppComponentRequest = aws.sdk.kotlin.services.resiliencehub.model.UpdateAppVersionAppComponentRequest(this)

        internal fun correctErrors(): Builder {
            if (appArn == null) appArn = ""
            if (id == null) id = ""
            return this
        }
    }
}
