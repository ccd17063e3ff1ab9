// Small stand-in for the client runtime that this library was written against; only the members
// that the library, its tests and its example call.

package aws.smithy.kotlin.runtime.operation

/**
 * The context that an operation's serializer and deserializer run in.
 */
public class ExecutionContext
