/*
 * Bridge (minified name): l is kotlin.coroutines.Continuation, as the compiled suspend function
 * DelegatingAdapter.g (coil's SizeResolver.size) takes it.
 */
package S4

typealias l = kotlin.coroutines.Continuation<Any?>
