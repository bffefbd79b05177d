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

private val mutableRangeClass: Class<*> =
    Class.forName("androidx.compose.ui.text.AnnotatedString\$Builder\$MutableRange")

class b_2 internal constructor(internal val entry: Any, @Suppress("UNUSED_PARAMETER") marker: Unit) {

    constructor(tag: String, start: Int, end: Int, item: Any?) : this(
        mutableRangeClass.getDeclaredConstructor(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java)
            .apply { isAccessible = true }
            .newInstance(item, start, end, tag),
        Unit
    )

    /** toRange(defaultEnd) */
    fun a(defaultEnd: Int): AnnotatedString.Range<*> =
        mutableRangeClass.getDeclaredMethod("toRange", Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .invoke(entry, defaultEnd) as AnnotatedString.Range<*>
}

/** annotations (private), as b_2 wrappers */
val AnnotatedString.Builder.c: MutableList<b_2>
    get() {
        @Suppress("UNCHECKED_CAST")
        val entries = AnnotatedString.Builder::class.java.getDeclaredField("annotations")
            .apply { isAccessible = true }.get(this) as MutableList<Any>
        return object : AbstractMutableList<b_2>() {
            override val size: Int get() = entries.size
            override fun get(index: Int): b_2 = b_2(entries[index], Unit)
            override fun set(index: Int, element: b_2): b_2 = b_2(entries.set(index, element.entry), Unit)
            override fun add(index: Int, element: b_2) = entries.add(index, element.entry)
            override fun removeAt(index: Int): b_2 = b_2(entries.removeAt(index), Unit)
        }
    }
