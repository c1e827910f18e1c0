// Stand-in for the runtime package aws.smithy.kotlin.runtime.http.middleware: the headers of a
// request that its installers add to.
package aws.smithy.kotlin.runtime.http.middleware

import aws.smithy.kotlin.runtime.http.Headers

class MutateHeaders {
    private val appended = mutableListOf<Pair<String, String>>()

    val headers: Headers get() = Headers(appended)

    /** Adds [value] after the values that [name] already has. */
    fun append(name: String, value: String) {
        appended += name to value
    }
}
