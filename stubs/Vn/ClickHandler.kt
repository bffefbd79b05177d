/*
 * The untyped function the loyalty content lambda keeps as its callback (a transition spec in one
 * branch, a side effect in the others): any Kotlin function.
 */
package Vn

typealias ClickHandler = kotlin.Function<*>
