/*
 * Describes one event subscription as two required strings, event type and name, plus an optional
 * topic ARN. The companion invoke fills a Builder through a caller's block and passes it to the
 * private constructor. That constructor rejects a null eventType or name with
 * IllegalArgumentException but accepts a null topicArn. equals and hashCode treat two instances
 * with the same three values as the same subscription.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Defines an event subscription of an application.
 */
public class EventSubscription private constructor(builder: Builder) {
    /**
     * The type of event to subscribe to.
     */
    public val eventType: kotlin.String = requireNotNull(builder.eventType) { "A non-null value must be provided for eventType" }

    /**
     * Name of the event subscription.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * Amazon Resource Name (ARN) of the notification topic.
     */
    public val topicArn: kotlin.String? = builder.topicArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EventSubscription = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EventSubscription(")
        append("eventType=$eventType,")
        append("name=$name,")
        append("topicArn=$topicArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = eventType.hashCode()
        result = 31 * result + name.hashCode()
        // A null topicArn adds 0, so a subscription without a topic still hashes without error.
        result = 31 * result + (topicArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EventSubscription

        if (eventType != other.eventType) return false
        if (name != other.name) return false
        // Two null topics count as equal, while null against any string is unequal.
        if (topicArn != other.topicArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var eventType: kotlin.String? = null

        public var name: kotlin.String? = null

        public var topicArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EventSubscription = EventSubscription(this)

        /**
         * Fills only the two required fields. topicArn is left null because the constructor
         * accepts that.
         */
        internal fun correctErrors(): Builder {
            if (eventType == null) eventType = ""
            if (name == null) name = ""
            return this
        }
    }
}
