/*
 * Bridge (Jetpack Compose runtime, not a stand-in): the R8 names under which the decompiled
 * Compose-compiler output calls the runtime (see /work/shared/obfuscated-names.md, section 2 and
 * `n0.*`). `n0.l` is Composer and `n0.p_2` its implementation (internal, so here the public
 * Composer interface that it implements); the one-letter members of the composer are extensions
 * that call the public Composer API. A file that calls them imports them (`import n0.*`).
 */
@file:OptIn(InternalComposeApi::class)

package n0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias l = Composer
typealias p_2 = Composer
typealias a0_2<T> = MutableState<T>
typealias W0_2<T> = State<T>

/** Composer.Companion: `a` = Composer.Empty, the "nothing remembered yet" sentinel. */
object k_2 {
    @JvmField val a: Any = Composer.Empty
}

/** skipping */
fun Composer.C(): Boolean = skipping

/** skipToGroupEnd() */
fun Composer.S() = skipToGroupEnd()

/** startReplaceGroup(key) */
fun Composer.Y(key: Int) = startReplaceGroup(key)

/** end(isNode): endNode() for a node, else the end of the open (replace) group. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** rememberedValue() */
fun Composer.M(): Any? = rememberedValue()

/** updateRememberedValue(value) */
fun Composer.j0(value: Any?) = updateRememberedValue(value)

/** changed(Object) */
fun Composer.g(value: Any?): Boolean = changed(value)

/** changedInstance(Object) */
fun Composer.i(value: Any?): Boolean = changedInstance(value)

/** changed(boolean) */
fun Composer.h(value: Boolean): Boolean = changed(value)

/** changed(int) */
fun Composer.e(value: Int): Boolean = changed(value)

/** changed(float) */
fun Composer.d(value: Float): Boolean = changed(value)

/** changed(long) */
fun Composer.f(value: Long): Boolean = changed(value)

/** consume(local): the local's current value. */
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** startReusableNode() */
fun Composer.c0() = startReusableNode()

/** inserting */
val Composer.O: Boolean get() = inserting

/** createNode(factory) */
@Suppress("UNCHECKED_CAST")
fun Composer.l(factory: Function0<*>) = createNode(factory as () -> Any?)

/** useNode() */
fun Composer.m0() = useNode()

/** compoundKeyHash (currentCompositeKeyHash) */
val Composer.P: Int get() = compoundKeyHash

/** shouldExecute(parametersChanged, flags) (R8 shows the arguments swapped). */
fun Composer.P(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** currentCompositionLocalMap */
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
