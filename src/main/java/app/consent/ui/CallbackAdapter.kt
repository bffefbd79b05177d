/*
 * The callbacks the legacy settings spinners take: one value (the chosen item) in, a result out
 * (a Boolean for the predicates that decide whether a change needs confirming).
 */
package app.consent.ui

typealias CallbackAdapter = (String) -> Any?
