/*
 * Shared helpers of app.ui.helpers.ComposeHelpers: the theme padding of a modifier, and the Maps
 * camera-update delegate that ComposeHelpers.initRenderer obtains from the Maps creator.
 */
package mapsdelegates

import androidx.compose.ui.Modifier
import app.ui.modifiers.padding
import com.dorravex.model.theme.base.Padding
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate

object SharedDelegates {
    /** Set once by initRenderer; null until the Maps renderer was loaded. */
    @JvmField
    var cameraUpdates: ICameraUpdateFactoryDelegate? = null

    /** modifier with the theme's padding; a null padding leaves it as it is. */
    @JvmStatic
    fun withPadding(modifier: Modifier, padding: Padding?): Modifier = modifier.padding(padding)
}
