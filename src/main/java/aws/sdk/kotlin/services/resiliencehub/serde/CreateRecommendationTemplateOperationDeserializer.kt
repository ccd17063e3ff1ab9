/*
 * Converts an HTTP response for CreateRecommendationTemplate into a response object. Non-success
 * statuses are routed to the error handler before any body parsing; otherwise a builder is filled
 * from the payload and finalized.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.CreateRecommendationTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for CreateRecommendationTemplate operation.
 */
public class CreateRecommendationTemplateOperationDeserializer : HttpDeserializer.NonStreaming<CreateRecommendationTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateRecommendationTemplateResponse {
        val response = call.response
        // The error path runs first, so a failed response's body is never parsed as a successful
        // result.
        if (!response.status.isSuccess()) {
            throwCreateRecommendationTemplateError(context, call, payload)
        }
        val builder = CreateRecommendationTemplateResponse.Builder()

        // With a null payload the builder is left unpopulated before correctErrors and build.
        if (payload != null) {
            deserializeCreateRecommendationTemplateOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
