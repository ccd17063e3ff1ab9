/*
 * Turns the HTTP response of a delete-app call into a DeleteAppResponse: a non-success status is
 * passed to throwDeleteAppError, otherwise any body is parsed into a builder, which is then built.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAppOperationDeserializer : HttpDeserialize<DeleteAppResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteAppResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteAppError(context, call)
        val builder = DeleteAppResponse.Builder()

        // A null body skips parsing, so the builder is built without values from a body.
        response.body.readAll()?.let { deserializeDeleteAppOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
