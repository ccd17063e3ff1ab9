/*
 * Converts the HTTP response of a BatchUpdateRecommendationStatus call into its response model.
 * The status is checked first; then the body bytes, if any, are parsed into a builder.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.BatchUpdateRecommendationStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchUpdateRecommendationStatusOperationDeserializer : HttpDeserializer.NonStreaming<BatchUpdateRecommendationStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchUpdateRecommendationStatusResponse {
        val response = call.response
        // A non-success status goes to the error path before any body parsing is attempted.
        if (!response.status.isSuccess()) throwBatchUpdateRecommendationStatusError(context, call, payload)
        val builder = BatchUpdateRecommendationStatusResponse.Builder()

        // With no payload, the builder keeps its fields unset and a response is still built.
        if (payload != null) {
            deserializeBatchUpdateRecommendationStatusOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
