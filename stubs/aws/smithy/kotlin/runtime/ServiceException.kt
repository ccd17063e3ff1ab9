// Small stand-in for the client runtime that this library was written against; only the members
// that the library, its tests and its example call.

package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * Base of every exception a service reply is turned into. Its metadata is filled by setAseErrorMetadata.
 */
public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

/**
 * What the error reply said about itself: its code, message and request id, and the HTTP response.
 */
public class ServiceErrorMetadata {
    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var requestId: String? = null
    public var protocolResponse: HttpResponse? = null
}
