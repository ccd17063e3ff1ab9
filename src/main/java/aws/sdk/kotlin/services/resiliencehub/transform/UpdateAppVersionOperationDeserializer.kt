/*
 * Turns the HTTP response of an UpdateAppVersion call into an UpdateAppVersionResponse:
 * non-success statuses go to the error handler, and otherwise the whole body is read, parsed into
 * a builder, then corrected and built.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.UpdateAppVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateAppVersionOperationDeserializer : HttpDeserialize<UpdateAppVersionResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateAppVersionResponse {
        if (!call.response.status.isSuccess()) throwUpdateAppVersionError(context, call)
        val builder = UpdateAppVersionResponse.Builder()
        val payload = call.response.body.readAll()
        // A null body skips parsing, so the response is built from an unfilled builder.
        payload?.let { deserializeUpdateAppVersionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
