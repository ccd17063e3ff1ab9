/*
 * Turns an HTTP call's response into a CreateRecommendationTemplateResponse, sending non-success
 * statuses to the error routine and otherwise filling a builder from the body.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.CreateRecommendationTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateRecommendationTemplateOperationDeserializer : HttpDeserialize<CreateRecommendationTemplateResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateRecommendationTemplateResponse {
        // A non-success status goes to the error routine before any builder is made or body read.
        if (!call.response.status.isSuccess()) throwCreateRecommendationTemplateError(context, call)
        val builder = CreateRecommendationTemplateResponse.Builder()
        
        // If readAll yields null, body parsing is skipped and nothing from a payload reaches the
        // builder.
        call.response.body.readAll()?.let { payload -> 
            deserializeCreateRecommendationTemplateOperationBody(builder, payload)
        }
        // Runs whether or not a body was read.
        builder.correctErrors()
        return builder.build()
    }
}
