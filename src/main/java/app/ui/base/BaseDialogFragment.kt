/*
 * Base of the app's dialog fragments: shown as a dialog, filling the screen while showFullScreen
 * is true.
 */
package app.ui.base

import android.os.Bundle
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {

    open val showFullScreen: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (showFullScreen) {
            setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
        }
    }
}
