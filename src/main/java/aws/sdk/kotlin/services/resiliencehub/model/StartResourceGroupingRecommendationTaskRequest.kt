package aws.sdk.kotlin.services.resiliencehub.model

/**
 * The only field is optional, so any builder state, including an unset appArn, builds without
 * error.
 */
public class StartResourceGroupingRecommendationTaskRequest private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the AppRegistry application. This identifier is utilized to
     * identify the application for which the resource grouping recommendation tasks are started.
     */
    public val appArn: kotlin.String? = builder.appArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartResourceGroupingRecommendationTaskRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartResourceGroupingRecommendationTaskRequest(")
        append("appArn=$appArn")
        append(")")
    }

    /**
     * With one field, the hash is just appArn's hash, or 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = appArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means an instance of any other class is never equal,
        // even with the same appArn.
        if (other == null || this::class != other::class) return false

        other as StartResourceGroupingRecommendationTaskRequest

        if (appArn != other.appArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartResourceGroupingRecommendationTaskRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Amazon Resource Name (ARN) of the AppRegistry application. This identifier is utilized to
         * identify the application for which the resource grouping recommendation tasks are started.
         */
        public var appArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartResourceGroupingRecommendationTaskRequest) : this() {
            this.appArn = x.appArn
        }

        @PublishedApi
        internal fun build(): StartResourceGroupingRecommendationTaskRequest = StartResourceGroupingRecommendationTaskRequest(this)

        // Does nothing because this type has no required field to default.
        internal fun correctErrors(): Builder = apply {  }
    }
}
