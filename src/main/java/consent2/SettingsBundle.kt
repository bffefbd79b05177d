/*
 * Groups the SDK settings, a LaneAllocator customization payload and a ConsentManager label source
 * into one holder, with a shared left default alignment on the companion.
 */
package consent2

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import consent.labels.ConsentManager
import style.Alignment
import com.usercentrics.sdk.ui.PredefinedUICustomization as LaneAllocator

/**
 * Settings, customization and labels bundle.
 *
 * @property settings Current SDK settings.
 * @property customization Current customization payload.
 * @property labels Label source.
 */
class SettingsBundle(
    val settings: UsercentricsSettings,
    val customization: LaneAllocator,
    val labels: ConsentManager
) {
    companion object {
        /** Default text alignment. */
        val defaultAlignment = Alignment.LEFT
    }
}
