// Small stand-in for the client runtime that this library was written against; only the members
// that the library, its tests and its example call.

package aws.smithy.kotlin.runtime

/**
 * Marks the model builders as one DSL, so an outer builder's members are not reached from a nested block.
 */
@DslMarker
public annotation class SdkDsl
