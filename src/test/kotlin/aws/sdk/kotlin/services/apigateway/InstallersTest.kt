/*
 * Checks two lists of per-operation hooks: each Accept installer must add "application/json" after
 * a value already on a MutateHeaders, and each user-agent configurer must overwrite
 * UserAgent.Config.staticMetadata with awsUserAgentMetadata. Each test loops over its list and
 * builds fresh state for every entry, so one hook's effect never carries into the next check, and
 * passes the hook's toString() as the assertion message to tell a failing entry apart.
 */
package aws.sdk.kotlin.services.apigateway

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class InstallersTest {
    /**
     * The suffixes differ (Accept, MiddlewareHeaders, AcceptHeader), but every entry is called the
     * same way, on one MutateHeaders, and an installer is only checked once it is listed here.
     */
    private val acceptInstallers: List<(MutateHeaders) -> Unit> = listOf(
        CreateApiKeyAccept, CreateAuthorizerAccept, CreateBasePathMappingAccept, CreateDeploymentAccept,
        CreateDocumentationPartAccept, CreateDocumentationVersionAccept, CreateDomainNameAccept, CreateModelAccept,
        CreateRequestValidatorAccept, CreateResourceAccept, GetRequestValidatorsMiddlewareHeaders,
        GetResourceMiddlewareHeaders, GetResourcesMiddlewareHeaders, GetRestApiMiddlewareHeaders,
        GetRestApisMiddlewareHeaders, GetSdkMiddlewareHeaders, GetSdkTypeMiddlewareHeaders, GetSdkTypesMiddlewareHeaders,
        GetStageMiddlewareHeaders, GetStagesAcceptHeader, GetTagsAcceptHeader, GetUsageAcceptHeader,
        GetUsagePlanAcceptHeader, GetUsagePlanKeyAcceptHeader, GetUsagePlanKeysAcceptHeader, GetUsagePlansAcceptHeader,
        GetVpcLinkAcceptHeader, GetVpcLinksAcceptHeader, ImportApiKeysAcceptHeader,
    )

    private val userAgentConfigurers: List<(UserAgent.Config) -> Unit> = listOf(
        CreateApiKeyUserAgent, CreateAuthorizerUserAgent, CreateBasePathMappingUserAgent, CreateDeploymentUserAgent,
        CreateDocumentationPartUserAgent, CreateDocumentationVersionUserAgent, CreateDomainNameUserAgent,
        CreateModelUserAgent, CreateRequestValidatorUserAgent, GetRequestValidatorMiddlewareUserAgent,
        GetRequestValidatorsMiddlewareUserAgent, GetResourceMiddlewareUserAgent, GetResourcesMiddlewareUserAgent,
        GetRestApiMiddlewareUserAgent, GetRestApisMiddlewareUserAgent, GetSdkMiddlewareUserAgent,
        GetSdkTypeMiddlewareUserAgent, GetSdkTypesMiddlewareUserAgent, GetStageMiddlewareUserAgent, GetStagesUserAgent,
        GetTagsUserAgent, GetUsagePlanKeyUserAgent, GetUsagePlanKeysUserAgent, GetUsagePlanUserAgent,
        GetUsagePlansUserAgent, GetUsageUserAgent, GetVpcLinkUserAgent, GetVpcLinksUserAgent,
    )

    @Test
    fun `each Accept installer appends application json after the value already there`() {
        for (installer in acceptInstallers) {
            val headers = MutateHeaders()
            // Seeding "text/plain" first is what tells appending from replacing: an installer that
            // replaced the header would leave only "application/json" and fail.
            headers.append("Accept", "text/plain")
            installer(headers)
            // getAll gives values in the order they were added, so the expected list fixes the
            // seeded value first and the installer's value second.
            assertEquals(listOf("text/plain", "application/json"), headers.headers.getAll("Accept"), installer.toString())
        }
    }

    @Test
    fun `each user-agent configurer replaces the static metadata with the service's`() {
        for (configurer in userAgentConfigurers) {
            val config = UserAgent.Config()
            // A non-null starting value shows the configurer overwrites what is there rather than
            // only filling an empty setting.
            config.staticMetadata = "earlier"
            configurer(config)
            assertEquals(awsUserAgentMetadata, config.staticMetadata, configurer.toString())
        }
    }
}
