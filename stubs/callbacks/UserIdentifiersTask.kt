/*
 * Stand-in (Attentive SDK): the step run once the domain is resolved, sending the user's
 * identifiers to it. kind is the SDK's task number, kept as its callers pass it.
 */
package callbacks

import attentivesdk.AttentiveApi
import attentivesdk.AuxData
import attentivesdk.EventCallback

class UserIdentifiersTask(
    private val callback: EventCallback,
    private val api: AttentiveApi,
    private val identifiers: AuxData,
    val kind: Int,
) : (String) -> Unit {

    override fun invoke(domain: String) {
        api.sendUserIdentifiersCollectedEvent(domain, identifiers, callback)
    }
}
