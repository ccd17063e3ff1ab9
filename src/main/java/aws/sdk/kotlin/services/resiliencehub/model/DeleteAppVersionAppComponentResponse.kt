/*
 * Models the result of deleting an application component: the application ARN and version, both
 * required, and the removed component, which may be absent. A Builder filled through the companion
 * invoke's DSL block supplies all three values to the private constructor. The constructor throws
 * IllegalArgumentException for a null appArn or appVersion. The appComponent helper lets the
 * nested component be written as its own DSL block, and correctErrors can replace missing strings
 * with empty ones before building.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of deleting an application component.
 */
public class DeleteAppVersionAppComponentResponse private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the application.
     */
    public val appArn: kotlin.String = requireNotNull(builder.appArn) { "A non-null value must be provided for appArn" }

    /**
     * The application component that was deleted.
     */
    public val appComponent: aws.sdk.kotlin.services.resiliencehub.model.AppComponent? = builder.appComponent

    /**
     * Version of the application.
     */
    public val appVersion: kotlin.String = requireNotNull(builder.appVersion) { "A non-null value must be provided for appVersion" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.DeleteAppVersionAppComponentResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteAppVersionAppComponentResponse(")
        append("appArn=$appArn,")
        append("appComponent=$appComponent,")
        append("appVersion=$appVersion")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = appArn.hashCode()
        result = 31 * result + (appComponent?.hashCode() ?: 0)
        result = 31 * result + (appVersion.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact-class check makes any object of another type unequal, even if it has matching
        // field values.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.DeleteAppVersionAppComponentResponse

        if (appArn != other.appArn) return false
        if (appComponent != other.appComponent) return false
        if (appVersion != other.appVersion) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var appArn: kotlin.String? = null

        public var appComponent: aws.sdk.kotlin.services.resiliencehub.model.AppComponent? = null

        public var appVersion: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.DeleteAppVersionAppComponentResponse = aws.sdk.kotlin.services.resiliencehub.model.DeleteAppVersionAppComponentResponse(this)

        /**
         * Builds a new AppComponent from the block through that type's own invoke and overwrites
         * whatever appComponent held; calling it twice keeps only the second result.
         */
        public fun appComponent(block: aws.sdk.kotlin.services.resiliencehub.model.AppComponent.Builder.() -> kotlin.Unit) {
            this.appComponent = aws.sdk.kotlin.services.resiliencehub.model.AppComponent.invoke(block)
        }

        internal fun correctErrors(): Builder {
            if (appArn == null) appArn = ""
            // appComponent is not defaulted, since the constructor allows a null there.
            if (appVersion == null) appVersion = ""
            return this
        }
    }
}
