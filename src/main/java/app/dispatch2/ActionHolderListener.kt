/* The listener an ActionHolder was built with (its first slot; which slot holds it is a guess from kind 1 of TaskRunner). */
package app.dispatch2

import app.cardsupport.ActionHolder

val ActionHolder.listener: Any?
    get() = first
