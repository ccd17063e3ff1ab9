/*
 * Reads a ListApps HTTP response. Non-success statuses go to throwListAppsError; otherwise any
 * body is parsed by deserializeListAppsOperationBody into the built response.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ListAppsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListAppsOperationDeserializer : HttpDeserializer.NonStreaming<ListAppsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAppsResponse {
        if (!call.response.status.isSuccess()) throwListAppsError(context, call, payload)

        val builder = ListAppsResponse.Builder()
        // When the body is absent, the builder is built as it is, after correctErrors.
        if (payload != null) {
            deserializeListAppsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
