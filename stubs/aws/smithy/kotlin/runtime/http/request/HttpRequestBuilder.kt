// Small stand-in for the client runtime that this library was written against; only the members
// that the library, its tests and its example call.

package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty

    public fun build(): HttpRequest = HttpRequest(method, url.toString(), headers, body)
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) { url.apply(block) }

public class HttpRequest(public val method: HttpMethod, public val url: String, public val headers: Headers, public val body: HttpBody)

/**
 * A path already encoded, and query parameters kept encoded in the order they were added.
 */
public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: QueryParametersBuilder = QueryParametersBuilder()

    override fun toString(): String = path.encoded + (if (parameters.encoded.isEmpty()) "" else "?" + parameters)
}

public class PathBuilder {
    public var encoded: String = ""
}

public class QueryParametersBuilder {
    internal val encoded = mutableListOf<Pair<String, String>>()

    /**
     * Adds values given in decoded form; each is encoded with the given encoding.
     */
    public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters(encoding).block()
    }

    public inner class DecodedParameters internal constructor(private val encoding: PercentEncoding) {
        public fun add(name: String, value: String) { encoded += encoding.encode(name) to encoding.encode(value) }
        public fun addAll(name: String, values: Iterable<String>) { values.forEach { add(name, it) } }
    }

    override fun toString(): String = encoded.joinToString("&") { (k, v) -> "$k=$v" }
}
