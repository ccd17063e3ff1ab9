/*
 * Builds the ListApps request as a GET on /list-apps with no body. Each non-null field of
 * ListAppsRequest is sent as a query parameter, and null fields are left out of the URL entirely.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ListAppsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.time.TimestampFormat

class ListAppsOperationSerializer : HttpSerializer.NonStreaming<ListAppsRequest> {
    override fun serialize(context: ExecutionContext, input: ListAppsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/list-apps"
        // Values are added in decoded form, and percent-encoding with SmithyLabel is applied when
        // the URL is built.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.appArn?.also { parameter -> add("appArn", parameter) }
            input.awsApplicationArn?.also { parameter -> add("awsApplicationArn", parameter) }
            // Both assessment-time filters, this one and toLastAssessmentTime, are written as ISO
            // 8601 text.
            input.fromLastAssessmentTime?.also { parameter -> add("fromLastAssessmentTime", parameter.format(TimestampFormat.ISO_8601)) }
            // The number is sent via toString, so 50 becomes "50".
            input.maxResults?.let { parameter -> add("maxResults", parameter.toString()) }
            input.name?.also { parameter -> add("name", parameter) }
            input.nextToken?.also { parameter -> add("nextToken", parameter) }
            // The Boolean is sent via toString, so true becomes "true".
            input.reverseOrder?.also { parameter -> add("reverseOrder", parameter.toString()) }
            input.toLastAssessmentTime?.also { parameter -> add("toLastAssessmentTime", parameter.format(TimestampFormat.ISO_8601)) }
        }
        return builder
    }
}
