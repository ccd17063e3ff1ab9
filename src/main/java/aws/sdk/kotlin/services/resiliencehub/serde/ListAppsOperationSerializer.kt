package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ListAppsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Builds GET /list-apps with every input sent as a query parameter. Null inputs are omitted
 * entirely.
 */
class ListAppsOperationSerializer : HttpSerializer.NonStreaming<ListAppsRequest> {
    override fun serialize(context: ExecutionContext, input: ListAppsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/list-apps"
        // Values are added in decoded form, and percent-encoding with SmithyLabel is applied when
        // the URL is built.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.appArn?.also { input -> add("appArn", input) }
            input.awsApplicationArn?.also { input -> add("awsApplicationArn", input) }
            // Timestamps are sent as ISO 8601 strings.
            input.fromLastAssessmentTime?.also { input -> add("fromLastAssessmentTime", input.format(TimestampFormat.ISO_8601)) }
            // Numbers and booleans use toString, so 50 is sent as "50".
            input.maxResults?.let { input -> add("maxResults", input.toString()) }
            input.name?.also { input -> add("name", input) }
            input.nextToken?.also { input -> add("nextToken", input) }
            input.reverseOrder?.also { input -> add("reverseOrder", input.toString()) }
            input.toLastAssessmentTime?.also { input -> add("toLastAssessmentTime", input.format(TimestampFormat.ISO_8601)) }
        }
        return builder
    }
}
