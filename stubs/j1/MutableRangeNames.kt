/*
 * Bridge (Compose ui text, not a stand-in): AnnotatedString.Builder's annotation list as
 * consent.ui.DispatchLambda kind 16 (Builder.mapAnnotations, inlined) reads and rewrites it.
 * `builder.c` = the builder's private `annotations`, seen as a list of `b_2` wrappers of its private
 * MutableRange entries (set stores the wrapped entry back); `b_2(tag, start, end, item)` makes an
 * entry (the R8 argument order of the tree), `a(defaultEnd)` = MutableRange.toRange. Reflection on
 * the library's private class and field: a minified build needs keep rules for them.
 */
package j1

import androidx.compose.ui.text.AnnotatedString
import privateaccess.declaredConstructor
import privateaccess.declaredMethod
import privateaccess.readPrivateField

private val mutableRangeClass: Class<*> =
    Class.forName("androidx.compose.ui.text.AnnotatedString\$Builder\$MutableRange")

class b_2 internal constructor(internal val entry: Any, @Suppress("UNUSED_PARAMETER") marker: Unit) {

    constructor(tag: String, start: Int, end: Int, item: Any?) : this(
        declaredConstructor(
            mutableRangeClass, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            String::class.java
        )
            .newInstance(item, start, end, tag),
        Unit
    )

    /** toRange(defaultEnd) */
    fun a(defaultEnd: Int): AnnotatedString.Range<*> =
        declaredMethod(mutableRangeClass, "toRange", Int::class.javaPrimitiveType)
            .invoke(entry, defaultEnd) as AnnotatedString.Range<*>
}

/** annotations (private), as b_2 wrappers */
val AnnotatedString.Builder.c: MutableList<b_2>
    get() {
        @Suppress("UNCHECKED_CAST")
        val entries = readPrivateField(AnnotatedString.Builder::class.java, this, "annotations") as MutableList<Any>
        return object : AbstractMutableList<b_2>() {
            override val size: Int get() = entries.size
            override fun get(index: Int): b_2 = b_2(entries[index], Unit)
            override fun set(index: Int, element: b_2): b_2 = b_2(entries.set(index, element.entry), Unit)
            override fun add(index: Int, element: b_2) = entries.add(index, element.entry)
            override fun removeAt(index: Int): b_2 = b_2(entries.removeAt(index), Unit)
        }
    }
