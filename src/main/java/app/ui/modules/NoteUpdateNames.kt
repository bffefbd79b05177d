/*
 * The name NoteUpdateLambda's effect block calls the countdown module's ticker by: one tick of
 * the countdown (the remaining seconds, whether it runs, the seconds shown).
 */
package app.ui.modules

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

internal suspend fun updateNote(remaining: MutableLongState, isRunning: MutableState<Boolean>, remainingOutput: MutableState<Long>) =
    countdownTicker(remaining, isRunning, remainingOutput)
