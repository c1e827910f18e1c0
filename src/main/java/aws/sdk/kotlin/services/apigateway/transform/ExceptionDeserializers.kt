package aws.sdk.kotlin.services.apigateway.transform

import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.apigateway.model.BadRequestException
import aws.sdk.kotlin.services.apigateway.model.ConflictException
import aws.sdk.kotlin.services.apigateway.model.LimitExceededException
import aws.sdk.kotlin.services.apigateway.model.NotFoundException
import aws.sdk.kotlin.services.apigateway.model.TooManyRequestsException
import aws.sdk.kotlin.services.apigateway.model.UnauthorizedException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Builds a modeled exception from the message of an error reply's body.
 */
internal open class ErrorDeserializer<T>(private val create: (String?) -> T) : HttpDeserialize<T> {
    /**
     * The whole body is read before parsing, so the response body is consumed here. Only the
     * parsed message reaches the exception, and it may be null.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): T =
        create(RestJsonErrorDeserializer.deserialize(response.headers, response.body.readAll()).message)
}

/**
 * Each subclass only binds a constructor; all parsing lives in ErrorDeserializer, so every listed
 * error reads its body the same way.
 */
internal class BadRequestExceptionDeserializer : ErrorDeserializer<BadRequestException>(::BadRequestException)

internal class ConflictExceptionDeserializer : ErrorDeserializer<ConflictException>(::ConflictException)

internal class LimitExceededExceptionDeserializer : ErrorDeserializer<LimitExceededException>(::LimitExceededException)

internal class NotFoundExceptionDeserializer : ErrorDeserializer<NotFoundException>(::NotFoundException)

internal class TooManyRequestsExceptionDeserializer : ErrorDeserializer<TooManyRequestsException>(::TooManyRequestsException)

internal class UnauthorizedExceptionDeserializer : ErrorDeserializer<UnauthorizedException>(::UnauthorizedException)
