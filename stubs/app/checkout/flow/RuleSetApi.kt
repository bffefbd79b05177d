/*
 * Stand-in (Usercentrics SDK): the API of rule sets (which settings apply where).
 */
package app.checkout.flow

import app.continuation.NetworkCacheBase

class RuleSetApi(private val service: NetworkCacheBase.Service) {
    suspend fun getRuleSet(ruleSetId: String, headers: Map<String, String>): Any? =
        service.client.fetch(service.endpoint.resolveBaseUrl() + "/ruleSet/" + ruleSetId + ".json", headers)

    /** getRuleSet under the name its decompiled continuation (CheckoutContinuation) resumes. */
    suspend fun fetch(ruleSetId: String, headers: Map<String, String>): Any? = getRuleSet(ruleSetId, headers)
}
