/*
 * Converts the HTTP reply of the describe-app-version-resource call into a
 * DescribeAppVersionResourceResponse. The body is read fully first and put back on a copy of the
 * call, so later readers see the same bytes. A non-success status sends that copy to
 * throwDescribeAppVersionResourceError. Otherwise the response is built, and the body fields are
 * filled only when a payload was read.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.DescribeAppVersionResourceResponse
import aws.sdk.kotlin.services.resiliencehub.model.ResiliencehubException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DescribeAppVersionResourceOperationDeserializer : HttpDeserialize<DescribeAppVersionResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeAppVersionResourceResponse {
        // The body is read only once here; withPayload puts those bytes back on the response so
        // the error path can parse them again.
        val payload = call.response.body.readAll()
        val response = call.response.withPayload(payload)
        val c = call.copy(response = response)
        // The status comes from the original call, but the error handler gets the copy c that
        // carries the buffered body.
        if (!call.response.status.isSuccess()) {
            throwDescribeAppVersionResourceError(context, c)
        } else {
            return DescribeAppVersionResourceResponse {
                // When readAll gives null, no body parsing runs and the response keeps its builder
                // defaults.
                if (payload != null) {
                    deserializeDescribeAppVersionResourceOperationBody(this, payload)
                }
            }
        }
    }
}
