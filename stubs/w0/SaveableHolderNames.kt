/*
 * Bridge (Compose runtime-saveable, not a stand-in): the names of rememberSaveableStateHolder's
 * inlined body (AppHelpers.rememberWishlistStore). `w0.g_2` is the holder: the library's
 * SaveableStateHolderImpl is file-private, so g_2 wraps one and delegates to it (`c` = its
 * parentSaveableStateRegistry, `e` = its Saver wrapped for g_2); `w0.h_2.b` makes a new holder;
 * `w0.l.a` = LocalSaveableStateRegistry. The private members are reached by reflection.
 */
package w0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import privateaccess.declaredConstructor
import privateaccess.readPrivateField
import privateaccess.opened

private val implClass: Class<*> = Class.forName("androidx.compose.runtime.saveable.SaveableStateHolderImpl")

@Suppress("UNCHECKED_CAST")
private val implSaver: Saver<Any, Any> =
    readPrivateField(implClass, null, "Saver") as Saver<Any, Any>

class g_2(private val impl: SaveableStateHolder) : SaveableStateHolder by impl {
    /** parentSaveableStateRegistry */
    var c: SaveableStateRegistry?
        get() = implClass.getMethod("getParentSaveableStateRegistry").opened()
            .invoke(impl) as SaveableStateRegistry?
        set(value) {
            implClass.getMethod("setParentSaveableStateRegistry", SaveableStateRegistry::class.java)
                .opened().invoke(impl, value)
        }

    companion object {
        /** SaveableStateHolderImpl.Saver */
        @JvmField
        val e: Saver<g_2, Any> = object : Saver<g_2, Any> {
            override fun SaverScope.save(value: g_2): Any? = with(implSaver) { save(value.impl) }
            override fun restore(value: Any): g_2? = implSaver.restore(value)?.let { g_2(it as SaveableStateHolder) }
        }
    }
}

object h_2 {
    /** { SaveableStateHolderImpl() } */
    @JvmField
    val b: () -> g_2 = {
        g_2(declaredConstructor(implClass).newInstance() as SaveableStateHolder)
    }
}

object l {
    /** LocalSaveableStateRegistry */
    @JvmField
    val a: ProvidableCompositionLocal<SaveableStateRegistry?> = LocalSaveableStateRegistry
}
