// Small stand-in for the client runtime that this library was written against; only the members
// that the library, its tests and its example call.

package aws.smithy.kotlin.runtime.text.encoding

/**
 * Percent-encodes every byte of the UTF-8 text but the unreserved characters A-Z a-z 0-9 - . _ ~.
 */
public class PercentEncoding private constructor(private val unreserved: Set<Char>) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.toByteArray(Charsets.UTF_8)) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c in unreserved) append(c) else append('%').append("%02X".format(byte.toInt() and 0xff))
        }
    }

    public companion object {
        private val UNRESERVED = (('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('-', '.', '_', '~')).toSet()

        /** The encoding for labels and query values. */
        public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)
    }
}
