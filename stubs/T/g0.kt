/*
 * Bridge (Compose foundation lazy layout, not a stand-in): `T.g0` = LazySaveableStateHolder. The
 * class is file-private in foundation, so the type is the public SaveableStateHolder it implements,
 * `g0(registry, restored, holder)` builds one by reflection and `c` is its previouslyComposedKeys
 * set (`i(key)` = remove).
 */
package T

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import privateaccess.readPrivateField

typealias g0 = SaveableStateHolder

private val holderClass: Class<*> = Class.forName("androidx.compose.foundation.lazy.layout.LazySaveableStateHolder")

fun g0(registry: SaveableStateRegistry?, restored: Map<*, *>?, holder: SaveableStateHolder): SaveableStateHolder =
    holderClass.getConstructor(SaveableStateRegistry::class.java, Map::class.java, SaveableStateHolder::class.java)
        .newInstance(registry, restored, holder) as SaveableStateHolder

@Suppress("UNCHECKED_CAST")
val SaveableStateHolder.c: MutableScatterSet<Any>
    get() = readPrivateField(holderClass, this, "previouslyComposedKeys") as MutableScatterSet<Any>

fun MutableScatterSet<Any>.i(key: Any?): Boolean = remove(key!!)
