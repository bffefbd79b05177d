/*
 * Bridge (kotlinx.coroutines, minified name as the decompiled consent code uses it): `Jp.m` taken as
 * CancellableContinuation and its `H(cause)` as cancel(cause). A guess from the one caller
 * (consent.ui.DispatchLambda kind 8, which runs the stored cleanup and then hands it the SDK's
 * missing-app-id exception); nothing in the tree says which coroutines class it is.
 */
package Jp

import kotlinx.coroutines.CancellableContinuation

typealias m = CancellableContinuation<*>

fun CancellableContinuation<*>.H(cause: Throwable?): Boolean = cancel(cause)
