/*
 * Turns the HTTP response of the create-app-version-app-component call into its response model.
 * Non-success statuses are handed to throwCreateAppVersionAppComponentError before any body is
 * read. Otherwise the full body is read and, if present, decoded into the builder.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.CreateAppVersionAppComponentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateAppVersionAppComponentOperationDeserializer : HttpDeserialize<CreateAppVersionAppComponentResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
    ): CreateAppVersionAppComponentResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateAppVersionAppComponentError(context, call)
        }
        val builder = CreateAppVersionAppComponentResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeCreateAppVersionAppComponentOperationBody(builder, payload)
        }
        // This runs whether or not a body was decoded, and always immediately before build().
        builder.correctErrors()
        return builder.build()
    }
}
