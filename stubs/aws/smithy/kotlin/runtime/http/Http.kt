// Stand-in for the runtime package aws.smithy.kotlin.runtime.http: status codes, headers and
// in-memory bodies of HTTP messages.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

class HttpStatusCode(val value: Int)

/** True for a 2xx status. */
fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header values by name; names are matched without regard to case, and a name may repeat. */
class Headers(pairs: Iterable<Pair<String, String>> = emptyList()) {
    private val values = TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER)

    init {
        for ((name, value) in pairs) values[name] = values[name].orEmpty() + value
    }

    /** The first value of [name], or null when there is none. */
    operator fun get(name: String): String? = values[name]?.first()

    fun getAll(name: String): List<String> = values[name].orEmpty()
}

class HttpBody(val bytes: ByteArray)

/** The body's bytes, or null for an empty body. */
fun HttpBody.readAll(): ByteArray? = bytes.takeIf { it.isNotEmpty() }
