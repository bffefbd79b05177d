/*
 * Stand-in (MoEngage SDK, under the name the event model uses): decides whether an event counts
 * as an interaction. kind is the SDK's evaluator number, kept as its callers pass it.
 */
package evaluator

import org.json.JSONObject

class Commute(val kind: Int) {
    /** An event is interactive unless its JSON marks it non-interactive ("NON_INTERACTIVE": 1). */
    fun isInteractive(eventJson: String): Boolean =
        JSONObject(eventJson).optJSONObject("EVENT_ATTRS_CUST")?.optInt("NON_INTERACTIVE", 0) != 1
}
