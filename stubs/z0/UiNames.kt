/*
 * Bridge (Jetpack Compose UI, not a stand-in): the R8 names of androidx.compose.ui that the
 * decompiled code uses (obfuscated-names.md `z0.*`): `r_2` Modifier, `o_2.a` the empty Modifier,
 * `c_2` Alignment.Companion (fields in declaration order), `a_2.c` materializeModifier.
 */
package z0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import runtime.ComposeUtils

typealias r_2 = Modifier

/** Modifier.Companion */
object o_2 {
    @JvmField val a: Modifier = Modifier
}

/** Alignment.Companion, fields a..o in declaration order. */
object c_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val b: Alignment = Alignment.TopCenter
    @JvmField val c: Alignment = Alignment.TopEnd
    @JvmField val d: Alignment = Alignment.CenterStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val f: Alignment = Alignment.CenterEnd
    @JvmField val g: Alignment = Alignment.BottomStart
    @JvmField val h: Alignment = Alignment.BottomCenter
    @JvmField val i: Alignment = Alignment.BottomEnd
    @JvmField val j: Alignment.Vertical = Alignment.Top
    @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val l: Alignment.Vertical = Alignment.Bottom
    @JvmField val m: Alignment.Horizontal = Alignment.Start
    @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val o: Alignment.Horizontal = Alignment.End
}

/** ComposedModifierKt */
object a_2 {
    /** materializeModifier(composer, modifier) */
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = ComposeUtils.materialize(composer, modifier)
}

typealias i_2 = Alignment.Vertical
