/*
 * Applies the result of a settings confirmation dialog: kind chooses between storing the chosen
 * currency, restoring an earlier selection or resolving a new locale. The currency and locale
 * paths both end by reopening the splash screen.
 */
package venn.settings

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.config.InfoConfigProvider
import kotlinx.coroutines.launch

/**
 * Click listener for dialogs that updates settings or locale based on [kind].
 *
 * @param fragment The router holder capable of navigation.
 * @param value The value to apply for the action (currency code, locale, etc.).
 * @param kind Type of action to perform: 0 = currency update, 1 = restore selection,
 * 2 = locale update, 3 = restore previous selection.
 */
class DialogOptionClickListener(
    private val fragment: RouterHolder,
    private val value: String,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                // Dismissal comes first, so a null dialog throws here before the currency is
                // stored.
                dialog!!.dismiss()
                @Suppress("CAST_NEVER_SUCCEEDS")
                (fragment.vennSharedPreferences as preferences.VennSharedPreferences)
                    .setSelectedCurrencyCode(value)
                fragment.router.openSplash()
            }
            1 -> {
                fragment.restoreSelection(value)
                dialog!!.dismiss()
            }
            2 -> {
                fragment.lifecycleScope.launch {
                    val localeProvider = fragment.localeProvider
                    val config = (fragment.infoConfigProvider() as InfoConfigProvider).getInfoConfig()
                    localeProvider.resolveLocale(config, null, value)
                }.invokeOnCompletion { dialog!!.dismiss(); fragment.router.openSplash() }
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here.
                fragment.restorePreviousSelection(value)
                dialog!!.dismiss()
            }
        }
    }
}
