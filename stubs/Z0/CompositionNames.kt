/*
 * Bridge (Compose ui platform internals, not a stand-in): `Z0.m` = AndroidComposeView.ViewTreeOwners
 * (`a` its lifecycleOwner); `Z0.u1_2` = WrappedComposition, which is package-private in compose ui,
 * so it is named by the LifecycleEventObserver it implements and its private fields are reached by
 * reflection (`b` original, `c` disposed, `d` addedToLifecycle, `e` lastContent); `Z0.t1_2(composition,
 * content, 1)` builds the library's own setContent body lambda for it (by reflection), and `j(content)`
 * on a Composition is setContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package Z0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import privateaccess.declaredConstructor
import privateaccess.declaredField

typealias m = AndroidComposeView.ViewTreeOwners
typealias u1_2 = LifecycleEventObserver

val AndroidComposeView.ViewTreeOwners.a: LifecycleOwner get() = lifecycleOwner

private val wrappedCompositionClass: Class<*> = Class.forName("androidx.compose.ui.platform.WrappedComposition")

private fun compositionField(name: String) =
    declaredField(wrappedCompositionClass, name)

val LifecycleEventObserver.b: Composition get() = compositionField("original").get(this) as Composition

val LifecycleEventObserver.c: Boolean get() = compositionField("disposed").getBoolean(this)

var LifecycleEventObserver.d: Lifecycle?
    get() = compositionField("addedToLifecycle").get(this) as Lifecycle?
    set(value) = compositionField("addedToLifecycle").set(this, value)

var LifecycleEventObserver.e: Function2<*, *, *>?
    get() = compositionField("lastContent").get(this) as Function2<*, *, *>?
    set(value) = compositionField("lastContent").set(this, value)

fun t1_2(composition: LifecycleEventObserver, content: Function2<*, *, *>, kind: Int): Function2<*, *, *> {
    require(kind == 1) { "Z0.t1_2 kind $kind" }
    return declaredConstructor(
        Class.forName("androidx.compose.ui.platform.WrappedComposition\$setContent\$1\$1"), wrappedCompositionClass,
        Function2::class.java
    )
        .newInstance(composition, content) as Function2<*, *, *>
}

@Suppress("UNCHECKED_CAST")
fun Composition.j(content: Function2<*, *, *>) = setContent(content as @Composable () -> Unit)
