/*
 * Turns the HTTP response for updating an app version into an UpdateAppVersionResponse. Error
 * statuses go to throwUpdateAppVersionError, and success bodies go to
 * deserializeUpdateAppVersionOperationBody.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.UpdateAppVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateAppVersionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAppVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAppVersionResponse {
        val response = call.response
        // throwUpdateAppVersionError never returns, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwUpdateAppVersionError(context, call, payload)

        val builder = UpdateAppVersionResponse.Builder()
        // With a null payload the builder keeps its defaults.
        payload?.let { deserializeUpdateAppVersionOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
