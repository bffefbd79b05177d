/*
 * A callback handed on untyped: OverlayLayoutLambda's kind-taking constructor stores two of them,
 * which its branches call back as one- or no-argument functions.
 */
package app.common

typealias ClickHandler = kotlin.Function<*>
