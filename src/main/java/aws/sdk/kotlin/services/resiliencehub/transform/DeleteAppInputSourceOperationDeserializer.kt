/*
 * Turns the HTTP reply to a DeleteAppInputSource call into a response object: a non-success status
 * goes to throwDeleteAppInputSourceError, which never returns, while a success has its JSON body
 * read into a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppInputSourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteAppInputSourceOperationDeserializer : HttpDeserialize<DeleteAppInputSourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteAppInputSourceResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwDeleteAppInputSourceError(context, call)
        }

        val builder = DeleteAppInputSourceResponse.Builder()

        // A null body leaves the builder untouched, so the built response has no fields set.
        response.body.readAll()?.let { deserializeDeleteAppInputSourceOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
