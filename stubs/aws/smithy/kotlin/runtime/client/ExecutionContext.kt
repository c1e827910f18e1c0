// Stand-in for the runtime package aws.smithy.kotlin.runtime.client: the context of one call,
// handed through the deserializers untouched.
package aws.smithy.kotlin.runtime.client

class ExecutionContext
