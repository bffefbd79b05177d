/* Bridge (Compose runtime, not a stand-in): `v0.c_2` = a composable lambda (ComposableLambdaImpl's public interface). */
package v0

typealias c_2 = androidx.compose.runtime.internal.ComposableLambda
