/*
 * Runs a composable body with a caller's own Composer and changed flags: the entry form that the
 * pooled lambda bodies (ComposeLambda) call, since they hold the Composer by hand.
 */
package app.concierge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
fun composeInto(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as Any as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
