/* Bridge (Firebase events): an event and its handler, of any payload type. */
package app.dispatch2.events

typealias Event = com.google.firebase.events.Event<Any?>
typealias EventHandler = com.google.firebase.events.EventHandler<Any?>
