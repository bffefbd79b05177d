/* Bridge (Kotlin, not a stand-in): `ko.l` = kotlin.jvm.functions.Function3, untyped. */
package ko

typealias l = Function3<Any?, Any?, Any?, Any?>
