/*
 * Holds the result of an application version update as an immutable value object built through its
 * nested Builder. The constructor copies the builder's fields and rejects a missing appArn or
 * appVersion with an IllegalArgumentException from requireNotNull, while additionalInfo may stay
 * null. New instances come from the companion invoke or from copy, which both configure a Builder
 * and call build. correctErrors can fill required fields with empty strings beforehand so that
 * build succeeds.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateAppVersionResponse private constructor(builder: Builder) {
    /**
     * Additional information for the application version.
     */
    public val additionalInfo: Map<String, List<String>>? = builder.additionalInfo

    /**
     * The Amazon Resource Name (ARN) for the application.
     */
    public val appArn: String = requireNotNull(builder.appArn) { "A non-null value must be provided for appArn" }

    /**
     * The version of the application.
     */
    public val appVersion: String = requireNotNull(builder.appVersion) { "A non-null value must be provided for appVersion" }

    public companion object {
        /**
         * The block configures a fresh builder before build runs, so leaving appArn or appVersion
         * unset makes this call throw.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpdateAppVersionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateAppVersionResponse(")
        append("additionalInfo=$additionalInfo,")
        append("appArn=$appArn,")
        append("appVersion=$appVersion")
        append(")")
    }

    override fun hashCode(): Int {
        // A null additionalInfo contributes 0, and each later field is folded in as 31 times the
        // running value plus its own hash, so objects that are equal under equals produce equal
        // hashes.
        var result = additionalInfo?.hashCode() ?: 0
        result = 31 * result + (appArn.hashCode())
        result = 31 * result + (appVersion.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, not just a subtype.
        if (other == null || this::class != other::class) return false

        other as UpdateAppVersionResponse

        if (additionalInfo != other.additionalInfo) return false
        if (appArn != other.appArn) return false
        if (appVersion != other.appVersion) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so the block only sets what changes; the new
     * object holds the same map reference as this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateAppVersionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Additional information for the application version.
         */
        public var additionalInfo: Map<String, List<String>>? = null

        /**
         * The Amazon Resource Name (ARN) for the application.
         */
        public var appArn: String? = null

        /**
         * The version of the application.
         */
        public var appVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateAppVersionResponse) : this() {
            this.additionalInfo = x.additionalInfo
            this.appArn = x.appArn
            this.appVersion = x.appVersion
        }

        @PublishedApi
        internal fun build(): UpdateAppVersionResponse = UpdateAppVersionResponse(this)

        // Missing required strings become empty strings so that build does not throw, while
        // additionalInfo stays null; a builder with only appArn set ends with appVersion as "".
        internal fun correctErrors(): Builder {
            if (appArn == null) appArn = ""
            if (appVersion == null) appVersion = ""
            return this
        }
    }
}
