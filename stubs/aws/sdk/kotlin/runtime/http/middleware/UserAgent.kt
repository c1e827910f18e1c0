// Stand-in for the runtime package aws.sdk.kotlin.runtime.http.middleware: the user-agent
// settings that each operation's configurer fills.
package aws.sdk.kotlin.runtime.http.middleware

object UserAgent {
    class Config {
        var staticMetadata: String? = null
    }
}
