/*
 * Stand-in (MoEngage SDK): the SDK's observable value under the other package its code imports.
 */
package state

typealias ObservableValue<T> = observable.ObservableValue<T>
