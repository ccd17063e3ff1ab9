/*
 * Reads a ListAppAssessments HTTP response. Error statuses go to the error helper, and success
 * bodies fill a ListAppAssessmentsResponse builder.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ListAppAssessmentsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListAppAssessmentsOperationDeserializer : HttpDeserializer.NonStreaming<ListAppAssessmentsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAppAssessmentsResponse {
        // The status check comes first, so an error body is never parsed as a success response.
        if (!call.response.status.isSuccess()) throwListAppAssessmentsError(context, call, payload)

        val builder = ListAppAssessmentsResponse.Builder()
        // A null payload returns a response with no fields set.
        if (payload != null) {
            deserializeListAppAssessmentsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
