/*
 * Turns the HTTP call for an app-version lookup into a DescribeAppVersionResponse: a non-success
 * status is handed to throwDescribeAppVersionError, which always throws, while a success has its
 * body parsed into a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.DescribeAppVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeAppVersionOperationDeserializer : HttpDeserialize<DescribeAppVersionResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeAppVersionResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDescribeAppVersionError(context, call)

        val builder = DescribeAppVersionResponse.Builder()
        // A null body skips parsing, so an empty builder is still built.
        response.body.readAll()?.let { deserializeDescribeAppVersionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
