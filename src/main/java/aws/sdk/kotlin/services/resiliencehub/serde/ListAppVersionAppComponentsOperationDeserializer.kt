/*
 * Follows the same flow for listing the components of an app version. An error status is handed to
 * this operation's error function, and a present body fills the response builder before build.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ListAppVersionAppComponentsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAppVersionAppComponentsOperationDeserializer : HttpDeserializer.NonStreaming<ListAppVersionAppComponentsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAppVersionAppComponentsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListAppVersionAppComponentsError(context, call, payload)
        val builder = ListAppVersionAppComponentsResponse.Builder()
        if (payload != null) {
            // A null payload skips body parsing, so every builder field stays unset before
            // correctErrors and build.
            deserializeListAppVersionAppComponentsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
