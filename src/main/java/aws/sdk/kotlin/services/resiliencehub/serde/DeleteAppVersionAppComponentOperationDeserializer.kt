/*
 * Turns the HTTP reply to a DeleteAppVersionAppComponent call into a
 * DeleteAppVersionAppComponentResponse: non-success statuses go to the error thrower, and
 * otherwise a builder is filled from the JSON body.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppVersionAppComponentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAppVersionAppComponentOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAppVersionAppComponentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAppVersionAppComponentResponse {
        val response = call.response
        // throwDeleteAppVersionAppComponentError returns Nothing, so a failed status never reaches
        // the builder below.
        if (!response.status.isSuccess()) {
            throwDeleteAppVersionAppComponentError(context, call, payload)
        }

        val builder = DeleteAppVersionAppComponentResponse.Builder()
        // A null payload leaves every field unset, but correctErrors and build still run.
        if (payload != null) {
            deserializeDeleteAppVersionAppComponentOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
