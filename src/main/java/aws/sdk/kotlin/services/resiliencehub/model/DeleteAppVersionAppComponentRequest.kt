/*
 * Carries the input for removing one application component from the draft application version. The
 * component is identified by a required application ARN and a required component id, with an
 * optional client token. Requests are built through the companion invoke's DSL block. Property
 * initializers run in declaration order, so if both appArn and id are missing, the thrown
 * IllegalArgumentException names appArn.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for deleting an application component from the draft application version.
 */
public class DeleteAppVersionAppComponentRequest private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the application.
     */
    public val appArn: kotlin.String = requireNotNull(builder.appArn) { "A non-null value must be provided for appArn" }

    /**
     * Client token of the request.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * Identifier of the application component.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.DeleteAppVersionAppComponentRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteAppVersionAppComponentRequest(")
        append("appArn=$appArn,")
        append("clientToken=$clientToken,")
        append("id=$id")
        append(")")
    }

    /**
     * The hash folds the fields in declaration order with factor 31: for appArn "a", no
     * clientToken and id "b", it is (31 * 97 + 0) * 31 + 98 = 93315.
     */
    override fun hashCode(): kotlin.Int {
        var result = appArn.hashCode()
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (id.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.DeleteAppVersionAppComponentRequest

        if (appArn != other.appArn) return false
        if (clientToken != other.clientToken) return false
        if (id != other.id) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var appArn: kotlin.String? = null

        public var clientToken: kotlin.String? = null

        /**
         * Required: leaving id null makes build throw.
         */
        public var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.DeleteAppVersionAppComponentRequest = aws.sdk.kotlin.services.resiliencehub.model.DeleteAppVersionAppComponentRequest(this)

        /**
         * Fills both required strings with empty strings when null, so a later build succeeds even
         * for incomplete input; the client token is left as is.
         */
        internal fun correctErrors(): Builder {
            if (appArn == null) appArn = ""
            if (id == null) id = ""
            return this
        }
    }
}
