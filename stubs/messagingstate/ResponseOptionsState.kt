/*
 * Stand-in (Zendesk messaging SDK): the answers on offer and who is told which one the user picks.
 */
package messagingstate

import responses.ResponseOption

fun interface ResponseOptionListener {
    fun onOptionSelected(option: ResponseOption)
}

class ResponseOptionsState(val options: List<ResponseOption>, val listener: ResponseOptionListener)
