/*
 * Turns a ListAppComponentCompliances HTTP response into a response object. A non-success status
 * throws through throwListAppComponentCompliancesError. Otherwise the JSON body, when present,
 * fills a builder that is built after correctErrors.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ListAppComponentCompliancesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListAppComponentCompliancesOperationDeserializer : HttpDeserializer.NonStreaming<ListAppComponentCompliancesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAppComponentCompliancesResponse {
        if (!call.response.status.isSuccess()) {
            throwListAppComponentCompliancesError(context, call, payload)
        }

        val builder = ListAppComponentCompliancesResponse.Builder()
        // A null payload skips parsing, leaving each field at its builder default.
        if (payload != null) { deserializeListAppComponentCompliancesOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
