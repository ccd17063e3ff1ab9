/*
 * Holds the two optional inputs of a metrics-export request as an immutable object that can only
 * be made through its nested Builder. Callers use the companion invoke or copy, which run a
 * builder block and then call build. build hands the builder to the private constructor, which
 * reads each field once. Both values may stay null, and equals, hashCode and toString use them as
 * they are.
 */
package aws.sdk.kotlin.services.resiliencehub.model

/**
 * Create export jobs for your collected metrics and save to a given S3 bucket.
 *
 * @param bucketName S3 bucket name which is an unique identifier
 * @param clientToken Used to prevent the creation of multiple resources in case of retries.
 */
public class StartMetricsExportRequest private constructor(builder: Builder) {
    public val bucketName: kotlin.String? = builder.bucketName
    public val clientToken: kotlin.String? = builder.clientToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartMetricsExportRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartMetricsExportRequest(")
        append("bucketName=$bucketName,")
        append("clientToken=$clientToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so two null fields give 31 * 0 + 0 = 0.
        var result = bucketName?.hashCode() ?: 0
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of the exact same class can be equal, not a subclass instance.
        if (other == null || this::class != other::class) return false

        other as StartMetricsExportRequest

        if (bucketName != other.bucketName) return false
        if (clientToken != other.clientToken) return false

        return true
    }

    /**
     * Builder(this) starts from this object's values, so fields the block leaves alone carry over,
     * and the original object stays unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartMetricsExportRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var bucketName: kotlin.String? = null
        public var clientToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartMetricsExportRequest) : this() {
            this.bucketName = x.bucketName
            this.clientToken = x.clientToken
        }

        @PublishedApi
        internal fun build(): StartMetricsExportRequest = StartMetricsExportRequest(this)

        // This does nothing here because both fields are allowed to be null.
        internal fun correctErrors(): Builder = apply {  }
    }
}
