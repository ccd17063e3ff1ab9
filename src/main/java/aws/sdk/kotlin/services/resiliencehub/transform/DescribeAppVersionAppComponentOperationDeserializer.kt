/*
 * Turns an HTTP call for DescribeAppVersionAppComponent into a response object: a non-success
 * status goes to the error thrower, otherwise the body is read, parsed into a builder when
 * present, then corrected and built.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.DescribeAppVersionAppComponentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeAppVersionAppComponentOperationDeserializer : HttpDeserialize<DescribeAppVersionAppComponentResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeAppVersionAppComponentResponse {
        val response = call.response
        val builder = DescribeAppVersionAppComponentResponse.Builder()

        // throwDescribeAppVersionAppComponentError returns Nothing, so a failed status never
        // reaches the body parsing below.
        if (!response.status.isSuccess()) {
            throwDescribeAppVersionAppComponentError(context, call)
        }

        val payload = response.body.readAll()
        if (payload != null) {
            deserializeDescribeAppVersionAppComponentOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
