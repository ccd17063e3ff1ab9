/*
 * Turns a DeleteAppAssessment HTTP call into a response. A non-success status goes to the error
 * path; otherwise the payload, if there is one, is read into the builder.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppAssessmentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAppAssessmentOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAppAssessmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAppAssessmentResponse {
        // The status check comes first, so the body is parsed as a response only when the status
        // is a success.
        if (!call.response.status.isSuccess()) throwDeleteAppAssessmentError(context, call, payload)

        val builder = DeleteAppAssessmentResponse.Builder()
        if (payload != null) {
            deserializeDeleteAppAssessmentOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
