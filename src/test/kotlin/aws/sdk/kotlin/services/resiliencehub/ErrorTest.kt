/*
 * Feeds each operation's HTTP deserializer a 400 reply and checks the exception it throws. The
 * error code is taken from the X-Amzn-Errortype header, or else from the body's code or __type. A
 * modeled code that the operation lists gives that exception class, and any other code falls back
 * to ResiliencehubException. Message, error metadata, request id and retryAfterSeconds are checked
 * in each case, and a body that cannot be parsed must still yield the base exception with the
 * parse failure as its cause.
 */
package aws.sdk.kotlin.services.resiliencehub

import aws.sdk.kotlin.services.resiliencehub.model.*
import aws.sdk.kotlin.services.resiliencehub.serde.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Test
import kotlin.test.*

class ErrorTest {
    // base holds the codes that every listed operation maps. all adds Conflict and
    // ResourceNotFound, and read adds only ResourceNotFound.
    private val base = listOf("Throttling", "AccessDenied", "InternalServer", "Validation")
    private val all = base + "Conflict" + "ResourceNotFound"
    private val read = base + "ResourceNotFound"

    // Each operation deserializer with the codes its error function names.
    private val ops: Map<HttpDeserializer.NonStreaming<*>, List<String>> = mapOf(
        BatchUpdateRecommendationStatusOperationDeserializer() to all,
        CreateRecommendationTemplateOperationDeserializer() to all + "ServiceQuotaExceeded",
        DeleteAppAssessmentOperationDeserializer() to all,
        DeleteAppInputSourceOperationDeserializer() to all,
        DeleteAppOperationDeserializer() to all - "AccessDenied",
        DeleteAppVersionAppComponentOperationDeserializer() to all,
        DeleteAppVersionResourceOperationDeserializer() to all,
        DescribeAppVersionOperationDeserializer() to read,
        DescribeAppVersionResourceOperationDeserializer() to all,
        ListAppAssessmentsOperationDeserializer() to read,
        ListAppComponentCompliancesOperationDeserializer() to read,
        ListAppInputSourcesOperationDeserializer() to read,
        ListAppVersionAppComponentsOperationDeserializer() to all,
        ListAppsOperationDeserializer() to base,
        ListMetricsOperationDeserializer() to base,
        UpdateAppVersionOperationDeserializer() to all,
        UpdateResiliencyPolicyOperationDeserializer() to all,
    )

    // Sends status 400 with request id "req-1" plus any extra headers. assertFailsWith also
    // accepts subclasses, so the returned exception can be checked for its concrete type.
    private fun HttpDeserializer.NonStreaming<*>.fail(json: String?, vararg headers: Pair<String, String>) =
        assertFailsWith<ResiliencehubException> { reply(json, 400, "X-Amzn-RequestId" to "req-1", *headers) }

    @Test
    fun everyOperationMapsItsCodesAndFallsBackForOthers() {
        // The count guards against an operation being dropped from the map unnoticed.
        assertEquals(17, ops.size)
        val names = listOf("Conflict", "ResourceNotFound", "ServiceQuotaExceeded", "Unknown")
        // Every operation is tried with all seven names. "Unknown" appears in no list, so it
        // always exercises the fallback.
        for ((op, codes) in ops) for (name in base + names) {
            val code = name + "Exception"
            val ex = op.fail("""{"message":"m $code","retryAfterSeconds":7}""", "X-Amzn-Errortype" to code)
            val at = "${op::class.simpleName} $code"
            // An operation that lists the name must throw the class named by the code, for example
            // ConflictException. Otherwise it throws the base class.
            assertEquals(if (name in codes) code else "ResiliencehubException", ex.javaClass.simpleName, at)
            assertEquals("m $code", ex.message, at)
            // Even on fallback, the metadata keeps the raw code, the body message and the request
            // id from the header.
            assertEquals(listOf(code, "m $code", "req-1"), ex.sdkErrorMetadata.run { listOf(errorCode, errorMessage, requestId) }, at)
            // retryAfterSeconds is read from the body member, 7 here.
            if (ex is ThrottlingException) assertEquals(7, ex.retryAfterSeconds, at)
        }
    }

    @Test
    fun codeComesFromHeaderElseBodyCodeOrTypeSanitised() {
        val op = ListAppsOperationDeserializer()
        assertIs<ValidationException>(op.fail("""{"code":"ThrottlingException"}""", "X-Amzn-Errortype" to "ValidationException:http://x"))
        // With no header, the body's "code" is preferred over "__type".
        assertIs<ThrottlingException>(op.fail("""{"code":"ThrottlingException","__type":"ValidationException"}"""))
        // With no body at all, the header still picks the type, and retryAfterSeconds comes from
        // the Retry-After header (9).
        assertEquals(9, (op.fail(null, "X-Amzn-Errortype" to "ThrottlingException", "Retry-After" to "9") as ThrottlingException).retryAfterSeconds)
        // The namespace before '#' and the suffix after ':' are removed, leaving
        // "AccessDeniedException" as both the class and the metadata code.
        val ex = op.fail("""{"__type":"aws.resiliencehub#AccessDeniedException:http://x","message":"no"}""")
        assertIs<AccessDeniedException>(ex)
        assertEquals("AccessDeniedException", ex.sdkErrorMetadata.errorCode)
        assertEquals("no", ex.message)
    }

    @Test
    fun unreadableErrorBodyKeepsParseFailureAsCause() {
        for (op in ops.keys) {
            val ex = op.fail("{not json", "X-Amzn-Errortype" to "ValidationException")
            val at = op::class.simpleName
            assertEquals(ResiliencehubException::class.java, ex.javaClass, at)
            assertIs<DeserializationException>(ex.cause, at)
            assertEquals("req-1", ex.sdkErrorMetadata.requestId)
        }
    }
}
