/*
 * Feeds JSON text straight into the per-shape document readers, without an HTTP reply, and checks
 * that each field lands in its property. The cases cover booleans of both values, ints, a double,
 * strings, enum names, a JSON document kept as a string, and, for Method, a nested object, plus
 * lists and maps whose null members must be dropped.
 */
package aws.sdk.kotlin.services.apigateway.transform

import aws.sdk.kotlin.services.apigateway.model.IntegrationType
import aws.sdk.kotlin.services.apigateway.model.UnauthorizedCacheControlHeaderStrategy
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class DocumentReadersTest {
    /**
     * Each call wraps the text in a new deserializer, since a reader consumes the one it is given.
     */
    private fun json(text: String) = JsonDeserializer(text.toByteArray())

    @Test
    fun `each document reader reads its object`() {
        // Every MethodSetting field is set, so a reader that skipped or defaulted any one of them
        // fails its assertion below.
        val setting = deserializeMethodSettingDocument(json("""{"cacheDataEncrypted": true, "cacheTtlInSeconds": 300,
            "cachingEnabled": false, "dataTraceEnabled": true, "loggingLevel": "INFO", "metricsEnabled": false,
            "requireAuthorizationForCacheControl": true, "throttlingBurstLimit": 50, "throttlingRateLimit": 10.5,
            "unauthorizedCacheControlHeaderStrategy": "SUCCEED_WITH_RESPONSE_HEADER"}"""))
        assertEquals(true, setting.cacheDataEncrypted)
        assertEquals(300, setting.cacheTtlInSeconds)
        assertEquals(false, setting.cachingEnabled)
        assertEquals(true, setting.dataTraceEnabled)
        assertEquals("INFO", setting.loggingLevel)
        assertEquals(false, setting.metricsEnabled)
        assertEquals(true, setting.requireAuthorizationForCacheControl)
        assertEquals(50, setting.throttlingBurstLimit)
        // 10.5 has a fraction, so it can only pass if the rate limit is read as a double; 300 and
        // 50 are read as ints.
        assertEquals(10.5, setting.throttlingRateLimit)
        // The strategy arrives as its name string and must come back as the enum constant of that
        // name.
        assertEquals(UnauthorizedCacheControlHeaderStrategy.SUCCEED_WITH_RESPONSE_HEADER, setting.unauthorizedCacheControlHeaderStrategy)

        val snapshot = deserializeMethodSnapshotDocument(json("""{"apiKeyRequired": true, "authorizationType": "AWS_IAM"}"""))
        assertEquals(true, snapshot.apiKeyRequired)
        assertEquals("AWS_IAM", snapshot.authorizationType)

        // The schema is a JSON object escaped inside a string; the reader must keep it as text, so
        // the expected value is the unescaped text, not a parsed object.
        val model = deserializeModelDocument(json("""{"contentType": "application/json", "description": "A pet",
            "id": "m1", "name": "Pet", "schema": "{\"type\": \"object\"}"}"""))
        assertEquals("application/json", model.contentType)
        assertEquals("A pet", model.description)
        assertEquals("m1", model.id)
        assertEquals("Pet", model.name)
        assertEquals("{\"type\": \"object\"}", model.schema)

        // "a" then null, "text/plain": null and "500": null are null members; the assertions below
        // expect each to be dropped rather than kept as null.
        val method = deserializeMethodDocument(json("""{"httpMethod": "DELETE", "apiKeyRequired": false, "authorizationScopes": ["a", null],
            "authorizationType": "NONE", "authorizerId": "au2", "operationName": "DeletePet", "requestValidatorId": "rv2",
            "requestModels": {"application/json": "Pet", "text/plain": null}, "requestParameters": {"method.request.path.id": true},
            "methodIntegration": {"type": "MOCK"}, "methodResponses": {"204": {"statusCode": "204"}, "500": null}}"""))
        assertEquals("DELETE", method.httpMethod)
        assertEquals(false, method.apiKeyRequired)
        assertEquals(listOf("a"), method.authorizationScopes)
        assertEquals("NONE", method.authorizationType)
        assertEquals("au2", method.authorizerId)
        assertEquals("DeletePet", method.operationName)
        assertEquals("rv2", method.requestValidatorId)
        assertEquals(mapOf("application/json" to "Pet"), method.requestModels)
        assertEquals(mapOf("method.request.path.id" to true), method.requestParameters)
        // The nested integration holds only its type, which is enough to show it is read by the
        // nested reader.
        assertEquals(IntegrationType.MOCK, method.methodIntegration?.type)
        assertEquals(listOf("204"), method.methodResponses?.values?.map { it.statusCode })
    }
}
