/* Bridge (Kotlin, not a stand-in): `ko.m` = kotlin.jvm.functions.Function4, untyped. */
package ko

typealias m = Function4<Any?, Any?, Any?, Any?, Any?>
