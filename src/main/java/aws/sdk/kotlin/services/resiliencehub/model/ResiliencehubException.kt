package aws.sdk.kotlin.services.resiliencehub.model

/**
 * Base class for all service exceptions of this service.
 */
public open class ResiliencehubException : aws.smithy.kotlin.runtime.ServiceException {
    public constructor() : super()

    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
