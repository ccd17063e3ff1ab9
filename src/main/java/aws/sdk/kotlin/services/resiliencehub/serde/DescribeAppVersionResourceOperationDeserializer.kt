/*
 * Turns a DescribeAppVersionResource HTTP result into a DescribeAppVersionResourceResponse. A
 * non-success status goes to the error function; otherwise a non-null payload fills the builder,
 * which is then corrected and built.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.DescribeAppVersionResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeAppVersionResourceOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAppVersionResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAppVersionResourceResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDescribeAppVersionResourceError(context, call, payload)

        val builder = DescribeAppVersionResourceResponse.Builder()

        // With a null payload the response is built with no fields read from the body.
        if (payload != null) {
            deserializeDescribeAppVersionResourceOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
