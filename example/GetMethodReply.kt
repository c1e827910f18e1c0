// Example: a caller reading a GetMethod reply. It builds the reply as an HTTP engine would hand it
// in, from a status code and a file that holds the body, and prints what the library made of it.
package example

import aws.sdk.kotlin.services.apigateway.model.ApiGatewayException
import aws.sdk.kotlin.services.apigateway.transform.GetMethodOperationDeserializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import java.io.File
import kotlin.system.exitProcess

fun main(args: Array<String>) {
    // A missing or non-numeric first argument leaves status null, which sends the run to the usage
    // message.
    val status = args.getOrNull(0)?.toIntOrNull()
    // bodyFile is null unless the path names a readable regular file, so one check covers missing,
    // absent and unreadable files.
    val bodyFile = args.getOrNull(1)?.let(::File)?.takeIf { it.isFile && it.canRead() }
    if (status == null || bodyFile == null) {
        System.err.println("usage: GetMethodReply <http-status> <reply-body-file>")
        exitProcess(2)
    }
    // The whole file is read into memory as the body, and the reply carries no headers.
    val response = HttpResponse(HttpStatusCode(status), Headers(), HttpBody(bodyFile.readBytes()))
    try {
        // deserialize is a suspend function, so runBlocking bridges it into this plain main.
        val method = runBlocking { GetMethodOperationDeserializer().deserialize(ExecutionContext(), response) }
        println("httpMethod: ${method.httpMethod}")
        println("authorizationType: ${method.authorizationType}")
        println("apiKeyRequired: ${method.apiKeyRequired}")
        println("integration: ${method.methodIntegration?.type} ${method.methodIntegration?.uri}")
        // Prints null when the reply has no methodResponses, and [] when the map is empty.
        println("methodResponses: ${method.methodResponses?.values?.map { it.statusCode }}")
    } catch (e: ApiGatewayException) {
        // Only this service's errors are caught here; any other exception ends the program.
        println("${e::class.simpleName}: code ${e.errorDetails?.code}, message ${e.message}")
    }
}
