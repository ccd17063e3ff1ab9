/*
 * Turns the DeleteAppVersionResource HTTP call into a response object. An unsuccessful status goes
 * to the error thrower; otherwise the whole body is read, and its JSON fields are copied into a
 * builder before it is built.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppVersionResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAppVersionResourceOperationDeserializer : HttpDeserialize<DeleteAppVersionResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteAppVersionResourceResponse {
        val response = call.response
        // The error path always throws, so none of the code below runs for an unsuccessful status.
        if (!response.status.isSuccess()) throwDeleteAppVersionResourceError(context, call)

        val builder = DeleteAppVersionResourceResponse.Builder()

        val payload = response.body.readAll()
        // When there is no body, parsing is skipped, and the builder reaches correctErrors and
        // build with none of its fields set from the payload.
        if (payload != null) {
            deserializeDeleteAppVersionResourceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
