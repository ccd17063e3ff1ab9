// What a caller of the library does: build a request with the model DSL, have its serializer
// write the HTTP request, and read a successful reply and an error reply back.
import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppRequest
import aws.sdk.kotlin.services.resiliencehub.model.ResiliencehubException
import aws.sdk.kotlin.services.resiliencehub.serde.DeleteAppOperationSerializer
import aws.sdk.kotlin.services.resiliencehub.serde.ListAppsOperationDeserializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A single ExecutionContext object is created once and passed to the serializer and to both
 * deserializer calls below.
 */
fun main() {
    val context = ExecutionContext()

    val request = DeleteAppRequest {
        appArn = "arn:aws:resiliencehub:us-east-1:123456789012:app/example"
        forceDelete = true
    }
    // serialize returns a request builder rather than a finished request, and build() turns it
    // into the request whose method, URL and body are printed.
    val http = DeleteAppOperationSerializer().serialize(context, request).build()
    println("${http.method} ${http.url}")
    // bytes() may yield null; the safe call then prints the word null instead of throwing.
    println(http.body.bytes()?.decodeToString())

    // The reply sets appArn, name and creationTime, the three AppSummary fields that its
    // constructor rejects when they are null.
    val reply = """{"appSummaries":[{"appArn":"arn:aws:resiliencehub:us-east-1:123456789012:app/example","name":"example","creationTime":1700000000}],"nextToken":"next"}"""
    // HttpCall pairs a request with its response, so the request built above is reused to fill
    // that slot.
    val ok = HttpCall(http, HttpResponse(HttpStatusCode(200, "OK")))
    println(ListAppsOperationDeserializer().deserialize(context, ok, reply.encodeToByteArray()))

    val error = """{"message":"maxResults must be at most 100"}"""
    // The catch accepts any ResiliencehubException, so which subclass name is printed depends on
    // how the deserializer handles this status and error-type header.
    val failed = HttpCall(http, HttpResponse(HttpStatusCode(400, "Bad Request"), Headers("X-Amzn-Errortype" to "ValidationException")))
    try {
        ListAppsOperationDeserializer().deserialize(context, failed, error.encodeToByteArray())
    } catch (ex: ResiliencehubException) {
        println("${ex::class.simpleName}: ${ex.message} (code ${ex.sdkErrorMetadata.errorCode})")
    }
}
