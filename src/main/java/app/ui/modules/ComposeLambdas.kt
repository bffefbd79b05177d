/*
 * Supplies twenty-nine small composable lambdas behind one three-argument invoke, with the branch
 * picked by the integer variant given at construction. Modifier variants take a z0.r_2 in p1 and
 * the composer in p2. They bracket their work between composer.Y with a per-variant constant and
 * composer.endReplaceGroup(), then return a modified or unchanged modifier. Content variants ignore p1,
 * read an Int flag set from p3, and either draw their content or call composer.S.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.modules

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.horizontalScroll
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.VennTextStyle
import app.compose.bridge.ModulesComposeCalls
import app.compose.bridge.UiKitComposeCalls
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

// Compose lambdas chosen by [variant]: modifier variants run inside a replace group,
// content variants skip to the group end when the composer reports nothing to do.
class ComposeLambdas(val variant: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Argument types depend on the variant: modifier variants cast p1 and p2, while content
     * variants cast p2 and p3. A caller passing the wrong kind for its variant gets a
     * ClassCastException at the cast. The return is the resulting modifier for modifier variants
     * and Unit for content variants.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-1733506623)
                // Variants 0 to 3 and 7 differ only in the constant passed to Y, and all return
                // d_2.g(modifier, 0f).
                val result = modifier.height(0.dp)
                composer.endReplaceGroup()
                result
            }
            1 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(375882269)
                val result = modifier.height(0.dp)
                composer.endReplaceGroup()
                result
            }
            2 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(451167027)
                val result = modifier.height(0.dp)
                composer.endReplaceGroup()
                result
            }
            3 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(189639746)
                val result = modifier.height(0.dp)
                composer.endReplaceGroup()
                result
            }
            4 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(1273774989)
                // Variants 4 and 6 share this d_2.e call with 1.0f and differ only in the Y
                // constant.
                val result = modifier.fillMaxWidth(1.0f)
                composer.endReplaceGroup()
                result
            }
            5 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-816793130)
                // Only this variant uses O4.f_2.k, combining the modifier with Y.i_2.a.
                val result = modifier.clip(CircleShape)
                composer.endReplaceGroup()
                result
            }
            6 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-1192961772)
                val result = modifier.fillMaxWidth(1.0f)
                composer.endReplaceGroup()
                result
            }
            7 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-2037186715)
                val result = modifier.height(0.dp)
                composer.endReplaceGroup()
                result
            }
            8 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-427763239)
                // Variant 21 makes the same call with the final flag true instead of false. m0_2.D
                // receives the composer and is called between Y and p on every invocation.
                val result = modifier.horizontalScroll(ModulesComposeCalls.rememberScrollState(0, composer, 1))
                composer.endReplaceGroup()
                result
            }
            9 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-1925890567)
                // In each a_2.p call the single 8f sits where the last argument has its only clear
                // bit. Here 14 is binary 1110 with 8f first, variant 11 has 7 (0111) with 8f
                // fourth, and variants 17 and 19 have 13 (1101) with 8f second.
                val result = modifier.padding(start = 8.dp)
                composer.endReplaceGroup()
                result
            }
            10 -> {
                val changed = p3 as Int
                val composer = p2 as Composer
                // The second test is false only when bits 0 and 4 of changed are exactly 0 and 1.
                // For example, 16 masks to 16 and gives false, while 17 masks to 17 and 0 masks to
                // 0, and both give true. If P returns false, S is called; either way this variant
                // draws nothing.
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(1197868556)
                val result = modifier.padding(bottom = 8.dp)
                composer.endReplaceGroup()
                result
            }
            12 -> {
                // Variants 13, 22, 23, 24, 27 and 28 repeat this exact check and likewise draw
                // nothing.
                val changed = p3 as Int
                val composer = p2 as Composer
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val changed = p3 as Int
                val composer = p2 as Composer
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // When P is true, draws a label with modifier d_2.e(z0.o_2.a, 1.0f) and text
                    // from g6.g_2.K with a fixed Int id. The text is centred, bold, size 14 and
                    // colour #000000, and the other arguments are nulls, zeros and false.
                    UiKitComposeCalls.LabelWithDefaults(Modifier.fillMaxWidth(1.0f), null, 0, 0, null, ModulesComposeCalls.stringResource(2131953675, composer), LabelTheme(null, LabelAlignment.Center, VennTextStyle("bold", 14, "#000000")), null, null, null, null, 0, null, false, null, null, composer, 6, 0, 65438)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // Variants 15, 16 and 18 only call Y and p and hand back the modifier unchanged.
                composer.startReplaceGroup(-1639484830)
                composer.endReplaceGroup()
                modifier
            }
            16 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-1563344209)
                composer.endReplaceGroup()
                modifier
            }
            17 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(1275210032)
                val result = modifier.padding(top = 8.dp)
                composer.endReplaceGroup()
                result
            }
            18 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(2137308222)
                composer.endReplaceGroup()
                modifier
            }
            19 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-1673022243)
                val result = modifier.padding(top = 8.dp)
                composer.endReplaceGroup()
                result
            }
            20 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-197451769)
                // Variant 20 passes 40f to d_2.p, and the else branch makes the same call with
                // 28f.
                val result = modifier.size(40.dp)
                composer.endReplaceGroup()
                result
            }
            21 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-1537909708)
                val result = modifier.verticalScroll(ModulesComposeCalls.rememberScrollState(0, composer, 1))
                composer.endReplaceGroup()
                result
            }
            22 -> {
                val changed = p3 as Int
                val composer = p2 as Composer
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val changed = p3 as Int
                val composer = p2 as Composer
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val changed = p3 as Int
                val composer = p2 as Composer
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Shows the fixed text No transactions through r2_2.b when P returns true.
                    ModulesComposeCalls.Text("No transactions", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-158486223)
                val weight = 1.0f
                // The tested value is the literal 1.0f, so this check always passes and Q.a_2.a is
                // never reached. The clamp below likewise keeps 1.0f, since 1.0f is not above
                // Float.MAX_VALUE.
                if (!(1.0f > 0.0f)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                // The LayoutWeightElement gets weight 1.0f with the flag true and is chained onto
                // the incoming modifier through e.
                val result = modifier.then(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))
                composer.endReplaceGroup()
                result
            }
            27 -> {
                val changed = p3 as Int
                val composer = p2 as Composer
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val changed = p3 as Int
                val composer = p2 as Composer
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Reached for any variant outside 0 to 28, including negative values.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(523660724)
                val result = modifier.size(28.dp)
                composer.endReplaceGroup()
                result
            }
        }
    }
}
