/*
 * Converts a DeleteApp HTTP call into a DeleteAppResponse. On a non-success status it hands off to
 * throwDeleteAppError, which never returns; otherwise it fills a builder from the JSON body.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAppOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAppResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAppResponse {
        if (!call.response.status.isSuccess()) throwDeleteAppError(context, call, payload)

        val builder = DeleteAppResponse.Builder()
        // A null payload yields a response with no fields set rather than an error.
        if (payload != null) {
            deserializeDeleteAppOperationBody(builder, payload)
        }
        // correctErrors runs before build so the builder is adjusted before construction.
        builder.correctErrors()
        return builder.build()
    }
}
