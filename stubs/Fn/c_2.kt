/* Bridge (RxJava 2, not a stand-in): `Fn.c_2(a, b)` = io.reactivex.exceptions.CompositeException. */
package Fn

typealias c_2 = io.reactivex.exceptions.CompositeException
