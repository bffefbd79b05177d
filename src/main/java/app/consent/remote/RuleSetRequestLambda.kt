/*
 * Suspending request that fetches a rule set for the stored language, using the data source's API
 * (which must be a RuleSetApi) and its headers.
 */
package app.consent.remote

import app.checkout.flow.RuleSetApi

class RuleSetRequestLambda(
    private val repository: RemoteDataSource,
    private val language: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val api = repository.api as RuleSetApi
        val headers = repository.requestHeaders()
        return api.getRuleSet(language, headers)
    }
}
