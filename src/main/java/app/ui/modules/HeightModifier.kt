/*
 * Each kind picks one branch that opens a replaceable group with its own key, builds a dp height
 * from the ModuleConfig and chains height onto the accumulated Modifier. The group is closed
 * inside also, so it ends after the modifier is built and before it is returned. The changed
 * argument is never read.
 */
package app.ui.modules

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.ModuleConfig

// Applies the module's configured height; each kind has its own group key and fallback height.
class HeightModifier(private val config: ModuleConfig, private val kind: Int) :
    Function3<Modifier, Composer, Int, Modifier> {
    /**
     * The opt-in covers the direct Composer calls below, including consume of LocalConfiguration
     * in the screen-width branches.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(acc: Modifier, composer: Composer, changed: Int): Modifier = when (kind) {
        // Kinds 0 to 2 and 11 fall back to 300 dp when height is null. A configured height of 120
        // gives 120.dp.
        0 -> { composer.startReplaceableGroup(-86455000); acc.height((config.height ?: 300).dp).also { composer.endReplaceableGroup() } }
        1 -> { composer.startReplaceableGroup(1961459844); acc.height((config.height ?: 300).dp).also { composer.endReplaceableGroup() } }
        2 -> { composer.startReplaceableGroup(-1567581524); acc.height((config.height ?: 300).dp).also { composer.endReplaceableGroup() } }
        // Kinds 3 to 5, 12 to 15, 17, 18 and the else branch require a non-null height, because !!
        // throws NullPointerException on null.
        3 -> { composer.startReplaceableGroup(2010058181); acc.height(config.height!!.dp).also { composer.endReplaceableGroup() } }
        4 -> { composer.startReplaceableGroup(1656838091); acc.height(config.height!!.dp).also { composer.endReplaceableGroup() } }
        5 -> { composer.startReplaceableGroup(-98634170); acc.height(config.height!!.dp).also { composer.endReplaceableGroup() } }
        // Kinds 6 and 7 fall back to 50 dp when height is null.
        6 -> { composer.startReplaceableGroup(237306209); acc.height((config.height ?: 50).dp).also { composer.endReplaceableGroup() } }
        7 -> { composer.startReplaceableGroup(1583811356); acc.height((config.height ?: 50).dp).also { composer.endReplaceableGroup() } }
        // Kind 8 converts to Float first and falls back to 0 dp, so a null height gives the module
        // no height at all.
        8 -> { composer.startReplaceableGroup(2057244616); acc.height((config.height?.toFloat() ?: 0f).dp).also { composer.endReplaceableGroup() } }
        // Kind 9 applies !! after the Float conversion, so a null height throws here as well.
        9 -> { composer.startReplaceableGroup(455238889); acc.height(config.height?.toFloat()?.dp!!).also { composer.endReplaceableGroup() } }
        // Height relative to the screen width
        10 -> { composer.startReplaceableGroup(-1260658032); acc.height(((config.heightMultiplier ?: 1.0) * composer.consume(LocalConfiguration).screenWidthDp).toFloat().dp).also { composer.endReplaceableGroup() } }
        // This uses the same 300 dp fallback as kinds 0 to 2.
        11 -> { composer.startReplaceableGroup(254823116); acc.height((config.height ?: 300).dp).also { composer.endReplaceableGroup() } }
        12 -> { composer.startReplaceableGroup(1186824142); acc.height(config.height!!.dp).also { composer.endReplaceableGroup() } }
        13 -> { composer.startReplaceableGroup(-1700667554); acc.height(config.height!!.dp).also { composer.endReplaceableGroup() } }
        14 -> { composer.startReplaceableGroup(-496080377); acc.height(config.height!!.dp).also { composer.endReplaceableGroup() } }
        15 -> { composer.startReplaceableGroup(-1344990804); acc.height(config.height!!.dp).also { composer.endReplaceableGroup() } }
        // Kind 16 falls back to 100 dp when height is null.
        16 -> { composer.startReplaceableGroup(-751505272); acc.height((config.height ?: 100).dp).also { composer.endReplaceableGroup() } }
        17 -> { composer.startReplaceableGroup(1599768015); acc.height(config.height!!.dp).also { composer.endReplaceableGroup() } }
        18 -> { composer.startReplaceableGroup(-2074185631); acc.height(config.height!!.dp).also { composer.endReplaceableGroup() } }
        // A null multiplier counts as 1.0, so a 360 dp wide screen gives 360.dp and a multiplier
        // of 0.5 gives 180.dp. The Double product is truncated to Float before the dp conversion.
        19 -> { composer.startReplaceableGroup(-748838457); acc.height(((config.heightMultiplier ?: 1.0) * composer.consume(LocalConfiguration).screenWidthDp).toFloat().dp).also { composer.endReplaceableGroup() } }
        20 -> { composer.startReplaceableGroup(-439758490); acc.height(((config.heightMultiplier ?: 1.0) * composer.consume(LocalConfiguration).screenWidthDp).toFloat().dp).also { composer.endReplaceableGroup() } }
        else  -> { composer.startReplaceableGroup(319601629); acc.height(config.height!!.dp).also { composer.endReplaceableGroup() } }
    }
}
