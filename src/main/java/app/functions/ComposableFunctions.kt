/*
 * The function types of compiled composable lambdas as the decompiled code names them: a
 * composable lambda of n parameters is a plain Function(n+2) on the JVM (its parameters, then the
 * Composer and the $changed flags), untyped. Java callers use kotlin.jvm.functions.Function3/4.
 */
package app.functions

typealias ComposableFunction3 = (Any?, Any?, Any?) -> Any?

typealias ComposableFunction4 = (Any?, Any?, Any?, Any?) -> Any?
