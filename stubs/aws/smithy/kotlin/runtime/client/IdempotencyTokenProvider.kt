// Small stand-in for the client runtime that this library was written against; only the members
// that the library, its tests and its example call.

package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

/**
 * Gives the token that makes a repeated request recognisable to the service.
 */
public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String
}

/**
 * A fresh random token for every call.
 */
public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = IdempotencyTokenProvider { UUID.randomUUID().toString() }
