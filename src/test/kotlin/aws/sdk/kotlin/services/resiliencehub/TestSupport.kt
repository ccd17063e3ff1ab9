package aws.sdk.kotlin.services.resiliencehub

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequest
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

val context = ExecutionContext()

/** Builds the HTTP request for [input] with an operation's serializer. */
fun <T> HttpSerializer.NonStreaming<T>.request(input: T): HttpRequest = serialize(context, input).build()

val HttpRequest.json: String get() = body.bytes()!!.decodeToString()

/** Reads a reply with the given status, headers and JSON body through an operation's deserializer. */
fun <T> HttpDeserializer.NonStreaming<T>.reply(json: String?, status: Int = 200, vararg headers: Pair<String, String>): T {
    val call = HttpCall(HttpRequestBuilder().build(), HttpResponse(HttpStatusCode(status), Headers(*headers)))
    return deserialize(context, call, json?.encodeToByteArray())
}

/** Writes one nested structure on its own with a public document writer. */
fun <T> writeDocument(input: T, writer: (Serializer, T) -> Unit): String = JsonSerializer().also { writer(it, input) }.toByteArray().decodeToString()

/** Reads one nested structure on its own with a public document reader. */
fun <T> readDocument(json: String, reader: (Deserializer) -> T): T = reader(JsonDeserializer(json.encodeToByteArray()))
