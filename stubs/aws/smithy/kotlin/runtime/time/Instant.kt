// Small stand-in for the client runtime that this library was written against; only the members
// that the library, its tests and its example call.

package aws.smithy.kotlin.runtime.time

import java.time.format.DateTimeFormatter
import java.math.BigDecimal

/**
 * How a timestamp is written on the wire.
 */
public enum class TimestampFormat {
    /** 2024-01-02T03:04:05Z, with fractional seconds when there are any. */
    ISO_8601,

    /** Seconds since 1970-01-01T00:00:00Z, with a fraction when there is one. */
    EPOCH_SECONDS,
}

/**
 * A point in time, compared by value.
 */
public class Instant private constructor(private val value: java.time.Instant) {
    public fun format(format: TimestampFormat): String = when (format) {
        TimestampFormat.ISO_8601 -> DateTimeFormatter.ISO_INSTANT.format(value)
        TimestampFormat.EPOCH_SECONDS -> BigDecimal.valueOf(value.epochSecond).add(BigDecimal.valueOf(value.nano.toLong(), 9)).stripTrailingZeros().toPlainString()
    }

    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = format(TimestampFormat.ISO_8601)

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))

        public fun fromIso8601(text: String): Instant = Instant(java.time.OffsetDateTime.parse(text).toInstant())

        /** Reads seconds such as 1700000000 or 1700000000.25. */
        public fun fromEpochSeconds(text: String): Instant {
            val seconds = BigDecimal(text)
            val whole = seconds.setScale(0, java.math.RoundingMode.FLOOR)
            return fromEpochSeconds(whole.longValueExact(), seconds.subtract(whole).movePointRight(9).toInt())
        }
    }
}
