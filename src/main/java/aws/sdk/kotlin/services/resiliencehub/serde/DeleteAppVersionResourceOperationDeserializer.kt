/*
 * Turns the reply to a DeleteAppVersionResource call into a DeleteAppVersionResourceResponse:
 * non-success statuses go through throwDeleteAppVersionResourceError, and otherwise the JSON body
 * is read into a builder.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppVersionResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAppVersionResourceOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAppVersionResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAppVersionResourceResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteAppVersionResourceError(context, call, payload)
        }

        val builder = DeleteAppVersionResourceResponse.Builder()
        // With a null payload the builder stays empty, but correctErrors and build still run.
        if (payload != null) {
            deserializeDeleteAppVersionResourceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
