/*
 * Stand-in (MoEngage SDK): where a relay hands the events it carries.
 */
package events

import app.core.Event2

fun interface EventSink {
    fun dispatch(event: Event2)
}
