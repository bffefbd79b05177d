/* A shared flow of signals (kotlinx.coroutines' MutableSharedFlow of Unit). */
package events

typealias SharedEventFlow = kotlinx.coroutines.flow.MutableSharedFlow<Unit>
