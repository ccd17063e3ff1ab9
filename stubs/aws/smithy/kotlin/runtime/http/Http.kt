// Small stand-in for the client runtime that this library was written against; only the members
// that the library, its tests and its example call.

package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequest

public enum class HttpMethod { GET, POST }

/**
 * A request or response body: none, or bytes.
 */
public sealed class HttpBody {
    public abstract fun bytes(): ByteArray?

    public object Empty : HttpBody() {
        override fun bytes(): ByteArray? = null
    }

    public class Bytes(private val value: ByteArray) : HttpBody() {
        override fun bytes(): ByteArray = value
    }

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = Bytes(bytes)
    }
}

/**
 * Header names compared without regard to case.
 */
public class Headers(vararg pairs: Pair<String, String>) {
    private val values = java.util.TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(pairs) }

    public operator fun get(name: String): String? = values[name]
    public operator fun set(name: String, value: String) { values[name] = value }
    public fun setMissing(name: String, value: String) { values.putIfAbsent(name, value) }
    override fun toString(): String = values.toString()
}

public data class HttpStatusCode(val value: Int, val description: String = "")

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public data class HttpResponse(val status: HttpStatusCode, val headers: Headers = Headers(), val body: HttpBody = HttpBody.Empty)

/**
 * One request and the response it got.
 */
public data class HttpCall(val request: HttpRequest, val response: HttpResponse)
