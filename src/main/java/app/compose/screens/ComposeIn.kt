/*
 * Runs a plain composable in a Composer that a decompiled caller holds: a composable lambda compiles
 * to a Function2 of the Composer and the change flags, and flags 1 make its group run.
 */
package app.compose.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
fun composeIn(composer: Any?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
}
