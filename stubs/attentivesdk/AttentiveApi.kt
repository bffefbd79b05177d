/*
 * Stand-in (Attentive SDK): the API that identifiers are sent to. There is no Attentive server
 * here: the domain resolves to itself and a sent event is kept in sentIdentifiers.
 */
package attentivesdk

class AttentiveApi {

    val sentIdentifiers: MutableList<Pair<String, AuxData>> = mutableListOf()

    /** Resolves the domain to send to and hands it to onDomain. */
    fun fetchDomain(domain: String, onDomain: (String) -> Unit) {
        onDomain(domain)
    }

    fun sendUserIdentifiersCollectedEvent(domain: String, identifiers: AuxData, callback: EventCallback) {
        sentIdentifiers.add(domain to identifiers)
        callback.onSuccess()
    }
}
