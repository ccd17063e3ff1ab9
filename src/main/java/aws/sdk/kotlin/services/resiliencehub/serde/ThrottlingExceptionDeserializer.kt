/*
 * Builds a ThrottlingException from an HTTP response, taking retryAfterSeconds first from the
 * Retry-After header and then letting the JSON body fill in the message and possibly replace that
 * value.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottlingException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottlingException {
        val response = call.response
        val builder = ThrottlingException.Builder()
        // A header value that isn't a plain integer, such as "5.0", makes toInt throw
        // NumberFormatException; a missing header leaves retryAfterSeconds unset.
        response.headers["Retry-After"]?.let { builder.retryAfterSeconds = it.toInt() }
        // With no payload, the exception is still built and returned, with message left unset.
        payload?.also {
            deserializeThrottlingExceptionError(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
