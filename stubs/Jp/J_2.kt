/* Bridge (kotlinx.coroutines, not a stand-in): `Jp.J_2` = Deferred, `A()` its getCompleted(). */
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package Jp

import kotlinx.coroutines.Deferred

typealias J_2 = Deferred<*>

fun <T> Deferred<T>.A(): T = getCompleted()
