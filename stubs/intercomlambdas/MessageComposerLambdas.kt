/*
 * Stand-in (Intercom SDK, a later version than the served 17.4.7): the message composer's focus
 * callback and its speech-recognizer state, which the app's decompiled lambda group
 * app.navigation.ScreenStateLambda selects as kind 7. 17.4.7 has no speech input (no
 * SpeechRecognizerState, and its focus lambda takes colours instead), so the pair stands here
 * under the names the group uses. Nothing in the app builds kind 7.
 */
package intercomlambdas

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/** Whether the composer is taking speech input; [stopListening] ends it. */
class SpeechRecognizerState {
    var isListening: Boolean = false
        private set

    fun startListening() {
        isListening = true
    }

    fun stopListening() {
        isListening = false
    }
}

object MessageComposerLambdas {
    /**
     * The text field's focus change: when it gains focus, speech input stops (typing and speaking
     * don't run together) and [onFocused] runs. The other values are the composer's own state,
     * which this stand-in leaves as it is.
     */
    fun l(
        onFocused: Function0<*>,
        speechRecognizerState: SpeechRecognizerState,
        onSpeechResult: Function2<*, *, *>,
        textState: MutableState<*>,
        focusedState: MutableState<*>,
        focusState: FocusState,
    ) {
        if (focusState.isFocused) {
            speechRecognizerState.stopListening()
            onFocused.invoke()
        }
    }
}
