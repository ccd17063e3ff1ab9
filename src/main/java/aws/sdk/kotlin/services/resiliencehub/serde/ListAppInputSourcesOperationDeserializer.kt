/*
 * Turns a finished HTTP call for listing app input sources into a response object. Non-success
 * statuses go to the error function, which always throws; otherwise a builder is filled from the
 * JSON body when there is one.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ListAppInputSourcesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAppInputSourcesOperationDeserializer : HttpDeserializer.NonStreaming<ListAppInputSourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAppInputSourcesResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListAppInputSourcesError(context, call, payload)
        val builder = ListAppInputSourcesResponse.Builder()
        if (payload != null) {
            deserializeListAppInputSourcesOperationBody(builder, payload)
        }
        // This runs even when the payload is null, so a successful call with no body still goes
        // through the same builder steps before build.
        builder.correctErrors()
        return builder.build()
    }
}
