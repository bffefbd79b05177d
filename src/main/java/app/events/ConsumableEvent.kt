/* A one-off event of a view state: the app's SingleUseHolder. */
package app.events

typealias ConsumableEvent<T> = app.action.SingleUseHolder<T>
