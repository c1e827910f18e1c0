package aws.sdk.kotlin.services.apigateway.model

/**
 * One item of a GetDomainNames page.
 */
class DomainName
