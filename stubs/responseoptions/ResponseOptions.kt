/*
 * Stand-in (Zendesk messaging SDK): who is told which answer the user picks, under the names the
 * decompiled list code imports; the state is messagingstate's, whose listener is told through
 * onOptionSelected.
 */
package responseoptions

import responses.ResponseOption

interface ResponseOptionListener {
    fun onResponseOptionSelected(option: ResponseOption)
}

typealias ResponseOptionsState = messagingstate.ResponseOptionsState

fun messagingstate.ResponseOptionListener.onResponseOptionSelected(option: ResponseOption) = onOptionSelected(option)
