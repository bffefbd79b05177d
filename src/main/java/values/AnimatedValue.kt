/* A state read as a number (SwitchedLambda kind 9): Compose's State. */
package values

typealias AnimatedValue = androidx.compose.runtime.State<*>
