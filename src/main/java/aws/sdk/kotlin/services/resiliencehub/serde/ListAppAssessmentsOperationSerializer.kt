/*
 * Builds the GET request for ListAppAssessments with a fixed path and no body. Every input field
 * goes out only as an optional query parameter. Null fields are left out entirely. Enums are sent
 * as their value string, and numbers and booleans are sent via toString.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ListAppAssessmentsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListAppAssessmentsOperationSerializer : HttpSerializer.NonStreaming<ListAppAssessmentsRequest> {
    override fun serialize(context: ExecutionContext, input: ListAppAssessmentsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/list-app-assessments"
        // Values are added in decoded form, and PercentEncoding.SmithyLabel is the encoding
        // applied to them.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.appArn?.let { parameter -> add("appArn", parameter) }
            input.assessmentName?.let { parameter -> add("assessmentName", parameter) }
            // Each status becomes its own assessmentStatus entry, so two statuses put the key in
            // the query twice.
            input.assessmentStatus?.map { parameter -> parameter.value }?.let { addAll("assessmentStatus", it) }
            input.complianceStatus?.let { parameter -> add("complianceStatus", parameter.value) }
            input.invoker?.let { parameter -> add("invoker", parameter.value) }
            // For example, maxResults 50 is sent as "50", and reverseOrder true as "true".
            input.maxResults?.let { parameter -> add("maxResults", parameter.toString()) }
            input.nextToken?.let { parameter -> add("nextToken", parameter) }
            input.reverseOrder?.let { parameter -> add("reverseOrder", parameter.toString()) }
        }
        return builder
    }
}
