/*
 * Turns a ListMetrics HTTP call into a ListMetricsResponse. A non-success status goes to
 * throwListMetricsError, which always throws. Otherwise a non-null payload is parsed into the
 * builder, and correctErrors runs before build, so a missing body still yields a response.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ListMetricsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListMetricsOperationDeserializer : HttpDeserializer.NonStreaming<ListMetricsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListMetricsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListMetricsError(context, call, payload)
        }
        val builder = ListMetricsResponse.Builder()
        if (payload != null) {
            deserializeListMetricsOperationBody(builder, payload)
        }
        return builder.apply {
            correctErrors()
        }.build()
    }
}
