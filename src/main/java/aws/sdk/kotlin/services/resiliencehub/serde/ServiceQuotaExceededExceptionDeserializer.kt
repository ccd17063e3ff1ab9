/*
 * Turns a ServiceQuotaExceededException error response into the exception object. It fills a
 * builder from the body when one exists, then calls correctErrors and build.
 */
package aws.sdk.kotlin.services.resiliencehub.serde

import aws.sdk.kotlin.services.resiliencehub.model.ServiceQuotaExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServiceQuotaExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceQuotaExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceQuotaExceededException {
        val builder = ServiceQuotaExceededException.Builder()

        // A null payload skips parsing entirely, so message stays unset.
        if (payload != null) {
            deserializeServiceQuotaExceededExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
