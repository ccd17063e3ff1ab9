/*
 * Holds one optional alarm ARN, made through the companion invoke, which runs the caller's lambda
 * on a fresh Builder and then builds it. equals matches only another Alarm with the same ARN, and
 * two null ARNs count as equal. hashCode is that ARN's hash, or 0 when it is null.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Defines a discovered alarm.
 */
public class Alarm private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the alarm.
     */
    public val alarmArn: kotlin.String? = builder.alarmArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Alarm = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Alarm(")
        append("alarmArn=$alarmArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = alarmArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Alarm

        if (alarmArn != other.alarmArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var alarmArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Alarm = Alarm(this)

        /**
         * There is nothing to correct, because the only field may stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
