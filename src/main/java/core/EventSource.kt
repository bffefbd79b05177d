/*
 * Something that offers an event flow to signal (app.compose3.ActionRunner kind 1 emits Unit into
 * it when its flag is set); null while it has none. Written from that caller.
 */
package core

fun interface EventSource {
    fun events(): Any?
}
