/*
 * Holds a summary of one application version, made through the companion invoke and a Builder.
 * appVersion is the only required property: build() throws IllegalArgumentException while it is
 * null, and correctErrors can put an empty string there first. identifier is a nullable Long and
 * creationTime a nullable Instant, so unset values stay null rather than defaulting to 0. equals,
 * hashCode and toString cover all four properties in declaration order.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Version of an application.
 */
public class AppVersionSummary private constructor(builder: Builder) {
    /**
     * The version of the application.
     */
    public val appVersion: kotlin.String = requireNotNull(builder.appVersion) { "A non-null value must be provided for appVersion" }

    /**
     * Creation time of the application version.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * Identifier of the application version.
     */
    public val identifier: kotlin.Long? = builder.identifier

    /**
     * Name of the application version.
     */
    public val versionName: kotlin.String? = builder.versionName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AppVersionSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AppVersionSummary(")
        append("appVersion=$appVersion,")
        append("creationTime=$creationTime,")
        append("identifier=$identifier,")
        append("versionName=$versionName")
        append(")")
    }

    /**
     * With appVersion set to "" and everything else null, the result is 0, since "".hashCode() is
     * 0 and each absent field adds 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = appVersion.hashCode()
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (identifier?.hashCode() ?: 0)
        result = 31 * result + (versionName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AppVersionSummary

        if (appVersion != other.appVersion) return false
        if (creationTime != other.creationTime) return false
        if (identifier != other.identifier) return false
        if (versionName != other.versionName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var appVersion: kotlin.String? = null

        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var identifier: kotlin.Long? = null

        public var versionName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AppVersionSummary = AppVersionSummary(this)

        /**
         * Fills only appVersion, and the optional fields keep whatever the builder held.
         */
        internal fun correctErrors(): Builder {
            if (appVersion == null) appVersion = ""
            return this
        }
    }
}
