/*
 * Converts a DeleteAppInputSource HTTP call into a response. Non-success statuses go to
 * throwDeleteAppInputSourceError, which never returns; otherwise a builder is filled from the body
 * and built.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppInputSourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteAppInputSourceOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAppInputSourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAppInputSourceResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteAppInputSourceError(context, call, payload)
        }
        val builder = DeleteAppInputSourceResponse.Builder()
        // A null payload skips body parsing, so the response is built from an untouched builder.
        if (payload != null) deserializeDeleteAppInputSourceOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
