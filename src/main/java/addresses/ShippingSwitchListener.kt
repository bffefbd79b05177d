/*
 * Reacts to the shipping switch on an AddressFormView. It starts a transition on the middle
 * container and passes the content container and the inverse of the switch state to c_2.w. It then
 * tints the switch track based on the theme.
 */
package addresses

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.CompoundButton
import androidx.transition.TransitionManager
import com.dorravex.model.config.AddressesTheme
import androidx.core.view.isVisible
import android.widget.Switch
import timber.log.Timber
import app.ui.helpers2.UiHelpers

class ShippingSwitchListener(private val _userData: AddressFormView, private val _instance: AddressesTheme?) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        Timber.d("Shipping address switch flipped: $isChecked")
        // This must run before the changes below so that the layout change they cause is animated.
        TransitionManager.beginDelayedTransition(this._userData.binding.middleContainer, null)
        this._userData.binding.contentContainer.isVisible = !isChecked

        if (isChecked) {
            this._instance?.let { theme ->
                theme.saveButton?.let {
                    // When the switch is checked, the track takes the save button's background
                    // colour, with Color.BLACK passed as the default.
                    val switchColour = UiHelpers.parseColorOrDefault(
                        Color.BLACK,
                        it.backgroundColor
                    )
                    (this._userData.binding.rightPanel as Switch).trackTintList = ColorStateList.valueOf(switchColour)
                }
            }
        } else {
            // Grey is applied only when a theme with a saveButton exists, as in the checked
            // branch; without one, the track tint stays as it was in both states.
            this._instance?.let { theme ->
                theme.saveButton?.let {
                    (this._userData.binding.rightPanel as Switch).trackTintList = ColorStateList.valueOf(Color.GRAY)
                }
            }
        }
    }

}
