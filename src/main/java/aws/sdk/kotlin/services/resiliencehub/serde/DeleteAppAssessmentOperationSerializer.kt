/*
 * Builds the DeleteAppAssessment request as a POST to the fixed path /delete-app-assessment, with
 * a JSON body produced by serializeDeleteAppAssessmentOperationBody.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppAssessmentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteAppAssessmentOperationSerializer : HttpSerializer.NonStreaming<DeleteAppAssessmentRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAppAssessmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/delete-app-assessment"
        
        val payload = serializeDeleteAppAssessmentOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is added only when the body is not HttpBody.Empty, and setMissing keeps any
        // Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
