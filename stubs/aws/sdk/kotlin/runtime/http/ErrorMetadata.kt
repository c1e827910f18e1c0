// Stand-in for the runtime package aws.sdk.kotlin.runtime.http: the error details of a reply and
// the service-exception base that carries them.
package aws.sdk.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class AwsErrorDetails(val code: String?, val message: String?)

open class AwsServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    var response: HttpResponse? = null
        internal set
    var errorDetails: AwsErrorDetails? = null
        internal set
}

/** Records the reply and its error details on this exception. */
fun AwsServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: AwsErrorDetails?) {
    this.response = response
    this.errorDetails = errorDetails
}

/** The same reply with [payload] as a body that can be read again. */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, HttpBody(payload ?: ByteArray(0)))
