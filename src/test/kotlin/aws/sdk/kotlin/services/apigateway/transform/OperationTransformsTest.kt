/*
 * Runs the GetMethod, PutMethodResponse and UpdateIntegration reply deserializers on crafted
 * status, body and header values, and compares the PutMethod request body writer's output as exact
 * JSON text. The success cases cover nested shapes, enums, numbers, lists and maps, the dropping
 * of null members and the skipping of unknown fields. The error cases check where the error code
 * is found (the X-Amzn-ErrorType header, else the body's code or __type), which exception type
 * results, and that the reply is kept on the exception.
 */
package aws.sdk.kotlin.services.apigateway.transform

import aws.sdk.kotlin.services.apigateway.model.ApiGatewayException
import aws.sdk.kotlin.services.apigateway.model.ConflictException
import aws.sdk.kotlin.services.apigateway.model.ConnectionType
import aws.sdk.kotlin.services.apigateway.model.ContentHandlingStrategy
import aws.sdk.kotlin.services.apigateway.model.IntegrationType
import aws.sdk.kotlin.services.apigateway.model.NotFoundException
import aws.sdk.kotlin.services.apigateway.model.PutMethodRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class OperationTransformsTest {
    /**
     * read builds a reply from a status, a body text and header pairs and runs the suspend
     * deserialize to the end under runBlocking; an empty body text gives an empty body.
     */
    private fun <T> HttpDeserialize<T>.read(status: Int, body: String, vararg headers: Pair<String, String>): T =
        runBlocking { deserialize(ExecutionContext(), HttpResponse(HttpStatusCode(status), Headers(headers.asList()), HttpBody(body.toByteArray()))) }

    @Test
    fun `GetMethod reads a 2xx reply with its nested integration and method responses`() {
        // One reply fills every top-level Method field and also the nested integration, its
        // integration responses, tlsConfig and method responses, so each nested reader is reached.
        val method = GetMethodOperationDeserializer().read(200, """{
            "httpMethod": "POST", "apiKeyRequired": true, "authorizationScopes": ["read"], "authorizationType": "CUSTOM",
            "authorizerId": "au1", "operationName": "CreatePet", "requestValidatorId": "rv1",
            "requestModels": {"application/json": "Pet"}, "requestParameters": {"method.request.path.id": true},
            "methodIntegration": {"type": "AWS_PROXY", "uri": "arn:pets", "timeoutInMillis": 2900,
                "integrationResponses": {"200": {"statusCode": "200", "selectionPattern": "2\\d{2}", "contentHandling": "CONVERT_TO_TEXT",
                    "responseParameters": {"method.response.header.X": "'x'"}, "responseTemplates": {"application/json": "{}"}}},
                "tlsConfig": {"insecureSkipVerification": true}},
            "methodResponses": {"200": {"statusCode": "200", "responseModels": {"application/json": "Empty"},
                "responseParameters": {"method.response.header.X": false}}}}""")
        assertEquals("POST", method.httpMethod)
        assertEquals(true, method.apiKeyRequired)
        assertEquals(listOf("read"), method.authorizationScopes)
        assertEquals("CUSTOM", method.authorizationType)
        assertEquals("au1", method.authorizerId)
        assertEquals("CreatePet", method.operationName)
        assertEquals("rv1", method.requestValidatorId)
        assertEquals(mapOf("application/json" to "Pet"), method.requestModels)
        assertEquals(mapOf("method.request.path.id" to true), method.requestParameters)
        val integration = method.methodIntegration!!
        assertEquals(IntegrationType.AWS_PROXY, integration.type)
        assertEquals("arn:pets", integration.uri)
        assertEquals(2900, integration.timeoutInMillis)
        assertEquals(true, integration.tlsConfig?.insecureSkipVerification)
        val integrationResponse = integration.integrationResponses!!.getValue("200")
        assertEquals("200", integrationResponse.statusCode)
        // In the JSON, "2\\d{2}" decodes to 2\d{2}, and the Kotlin literal is the same text, so a
        // match shows no extra unescaping or escaping.
        assertEquals("2\\d{2}", integrationResponse.selectionPattern)
        assertEquals(ContentHandlingStrategy.CONVERT_TO_TEXT, integrationResponse.contentHandling)
        assertEquals(mapOf("method.response.header.X" to "'x'"), integrationResponse.responseParameters)
        assertEquals(mapOf("application/json" to "{}"), integrationResponse.responseTemplates)
        val methodResponse = method.methodResponses!!.getValue("200")
        assertEquals("200", methodResponse.statusCode)
        assertEquals(mapOf("application/json" to "Empty"), methodResponse.responseModels)
        assertEquals(mapOf("method.response.header.X" to false), methodResponse.responseParameters)
    }

    @Test
    fun `PutMethod writes set fields, lists and maps, and leaves out nulls and a false apiKeyRequired`() {
        // apiKeyRequired is not set here, so its absence from the expected JSON shows a false
        // value is left out, as are the unset nulls.
        val request = PutMethodRequest.Builder().apply {
            authorizationScopes = listOf("read", "write")
            authorizationType = "NONE"
            requestModels = mapOf("application/json" to "Pet")
            requestParameters = mapOf("method.request.querystring.q" to true)
        }.build()
        // The comparison is on exact text, so field order and the lack of spaces count; JSON with
        // the same content in another order would fail.
        assertEquals(
            """{"authorizationScopes":["read","write"],"authorizationType":"NONE","requestModels":{"application/json":"Pet"},"requestParameters":{"method.request.querystring.q":true}}""",
            serializePutMethodOperationBody(ExecutionContext(), request).decodeToString(),
        )
        val keyRequired = PutMethodRequest.Builder().apply { apiKeyRequired = true }.build()
        // Only a true apiKeyRequired is written, and it is then the whole body.
        assertEquals("""{"apiKeyRequired":true}""", serializePutMethodOperationBody(ExecutionContext(), keyRequired).decodeToString())
    }

    @Test
    fun `PutMethodResponse reads a 2xx reply, and an empty one as an empty response`() {
        // 201 falls in the 2xx range, so the reply is read as a success.
        val reply = PutMethodResponseOperationDeserializer().read(201, """{"statusCode": "201",
            "responseModels": {"application/json": "Pet"}, "responseParameters": {"method.response.header.Location": true}}""")
        assertEquals("201", reply.statusCode)
        assertEquals(mapOf("application/json" to "Pet"), reply.responseModels)
        assertEquals(mapOf("method.response.header.Location" to true), reply.responseParameters)

        // An empty 2xx body yields a response with null fields rather than a parse failure.
        val empty = PutMethodResponseOperationDeserializer().read(201, "")
        assertNull(empty.statusCode)
        assertNull(empty.responseModels)
    }

    @Test
    fun `UpdateIntegration reads a 2xx reply with enums, numbers, lists and nested maps`() {
        // type, connectionType and contentHandling are read as enums, while the assertions expect
        // httpMethod and passthroughBehavior to stay plain strings.
        val reply = UpdateIntegrationOperationDeserializer().read(200, """{
            "type": "HTTP", "connectionType": "VPC_LINK", "contentHandling": "CONVERT_TO_BINARY", "timeoutInMillis": 5000,
            "cacheKeyParameters": ["method.request.path.id", "method.request.header.X"], "cacheNamespace": "ns",
            "connectionId": "vl1", "credentials": "role", "httpMethod": "PUT", "passthroughBehavior": "WHEN_NO_MATCH",
            "uri": "http://localhost/pets", "requestParameters": {"integration.request.path.id": "method.request.path.id"},
            "requestTemplates": {"application/json": "{}"}, "tlsConfig": {"insecureSkipVerification": false},
            "integrationResponses": {"default": {"statusCode": "500"}}}""")
        assertEquals(IntegrationType.HTTP, reply.type)
        assertEquals(ConnectionType.VPC_LINK, reply.connectionType)
        assertEquals(ContentHandlingStrategy.CONVERT_TO_BINARY, reply.contentHandling)
        assertEquals(5000, reply.timeoutInMillis)
        assertEquals(listOf("method.request.path.id", "method.request.header.X"), reply.cacheKeyParameters)
        assertEquals("ns", reply.cacheNamespace)
        assertEquals("vl1", reply.connectionId)
        assertEquals("role", reply.credentials)
        assertEquals("PUT", reply.httpMethod)
        assertEquals("WHEN_NO_MATCH", reply.passthroughBehavior)
        assertEquals("http://localhost/pets", reply.uri)
        assertEquals(mapOf("integration.request.path.id" to "method.request.path.id"), reply.requestParameters)
        assertEquals(mapOf("application/json" to "{}"), reply.requestTemplates)
        assertEquals(false, reply.tlsConfig?.insecureSkipVerification)
        // "default" is only a map key here; its entry is read like any other integration response.
        assertEquals("500", reply.integrationResponses?.getValue("default")?.statusCode)
    }

    @Test
    fun `null list elements and map values are dropped, and unknown fields are skipped whole`() {
        // The unknown fields "extra" and "more" hold nested objects and arrays, first and in the
        // middle; a skip that left part of a value unread would throw the known fields after them
        // out of step.
        val method = GetMethodOperationDeserializer().read(200, """{"extra": {"a": [1, {"b": null}]}, "authorizationScopes": ["a", null, "b"],
            "more": [[1], {"c": 2}], "requestModels": {"x": null, "y": "Pet"}, "methodResponses": {"200": null, "404": {"statusCode": "404"}},
            "httpMethod": "GET"}""")
        assertEquals(listOf("a", "b"), method.authorizationScopes)
        assertEquals(mapOf("y" to "Pet"), method.requestModels)
        // The null "200" entry is dropped, so only "404" is left as a key.
        assertEquals(setOf("404"), method.methodResponses?.keys)
        assertEquals("GET", method.httpMethod)
    }

    @Test
    fun `an error code in the header, suffix cut off, gives its modeled exception with the reply recorded`() {
        // The code in the header is cut at the colon, leaving NotFoundException, while the message
        // comes from the body.
        val error = assertThrows<NotFoundException> {
            GetMethodOperationDeserializer().read(404, """{"message": "Invalid Method identifier specified"}""",
                "X-Amzn-ErrorType" to "NotFoundException:http://internal.example/")
        }
        assertEquals("Invalid Method identifier specified", error.message)
        assertEquals("NotFoundException", error.errorDetails?.code)
        assertEquals("Invalid Method identifier specified", error.errorDetails?.message)
        assertEquals(404, error.response?.status?.value)
        // readAll gives null for an empty body, so a non-null result shows the recorded reply
        // still holds the body that was read for the error.
        assertNotNull(error.response?.body?.readAll())
    }

    @Test
    fun `an error code in the body gives its modeled exception`() {
        val error = assertThrows<ConflictException> {
            PutMethodResponseOperationDeserializer().read(409, """{"__type": "apigateway#ConflictException", "message": "exists"}""")
        }
        assertEquals("exists", error.message)
        assertEquals("ConflictException", error.errorDetails?.code)
    }

    @Test
    fun `a code that the operation does not model gives a plain ApiGatewayException with the message`() {
        val error = assertThrows<ApiGatewayException> {
            // BadRequestException is not a modeled error of GetMethod, so the result falls back to
            // the service's base exception.
            GetMethodOperationDeserializer().read(400, """{"code": "BadRequestException", "message": "bad input"}""")
        }
        // assertThrows also accepts subclasses; comparing the exact class rules out a modeled
        // subclass being thrown.
        assertSame(ApiGatewayException::class.java, error.javaClass)
        assertEquals("bad input", error.message)
        assertEquals("BadRequestException", error.errorDetails?.code)
        assertNotNull(error.response)
    }

    @Test
    fun `an error body that is not JSON gives the parse failure with its cause`() {
        // The HTML body cannot be read as a JSON error, so the result is the parse failure rather
        // than a modeled exception.
        val error = assertThrows<ApiGatewayException> { UpdateIntegrationOperationDeserializer().read(502, "<html>Bad Gateway</html>") }
        assertEquals("Failed to parse response as 'restJson1' error", error.message)
        assertNotNull(error.cause)
        // No code or message could be read, so there are no error details, yet the reply and its
        // original body text are still recorded on the exception.
        assertNull(error.errorDetails)
        assertEquals(502, error.response?.status?.value)
        assertEquals("<html>Bad Gateway</html>", error.response?.body?.readAll()?.decodeToString())
    }
}
