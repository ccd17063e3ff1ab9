// Small stand-in for the client runtime that this library was written against; only the members
// that the library, its tests and its example call.

package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.jsonFactory
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads the error code and message of a REST JSON error reply. The code comes from the
 * X-Amzn-Errortype header, else from the body's code or __type member; it is cut at the first ':'
 * and taken after the last '#'. The message is the body's message or Message member.
 */
public object RestJsonErrorDeserializer {
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val members = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) {
            try {
                jsonFactory.createParser(payload).use { parser ->
                    if (parser.nextToken() != JsonToken.START_OBJECT) throw DeserializationException("error body is not a JSON object")
                    while (parser.nextToken() == JsonToken.FIELD_NAME) {
                        val name = parser.currentName()
                        if (parser.nextToken() == JsonToken.VALUE_STRING) members[name] = parser.text else parser.skipChildren()
                    }
                }
            } catch (ex: JsonProcessingException) {
                throw DeserializationException(ex.message, ex)
            }
        }
        val code = headers["X-Amzn-Errortype"] ?: members["code"] ?: members["__type"]
        return ErrorDetails(code?.let(::sanitize), members["message"] ?: members["Message"])
    }

    private fun sanitize(code: String): String = code.substringBefore(':').substringAfterLast('#')
}
