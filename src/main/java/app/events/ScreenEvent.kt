/*
 * A screen's one-off event as its view model sends it: the event wrapped in a SingleUseHolder, so
 * that it is handled once.
 */
package app.events

import app.action.SingleUseHolder

typealias ScreenEvent = SingleUseHolder<*>
