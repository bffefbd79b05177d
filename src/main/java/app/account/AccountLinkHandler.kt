/*
 * Acts as a three-argument callback whose behaviour is picked by kind. Kind 0 handles a link tap.
 * An account link opens its payload in a web view; otherwise a LinkConfig goes to the fragment's
 * button linker; with neither, an alert reports that there is no link. Any other kind draws the
 * back button inside a Compose row.
 */
package app.account

import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.links.openWebView
import app.ui.buttons.NavigationButtons
import com.dorravex.android.R
import com.dorravex.model.theme.base.LinkConfig

class AccountLinkHandler(
    private val owner: AccountFragment,
    private val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? = when (kind) {
        0 -> {
            val isAccountLink = o1 as Boolean
            val payload = o2 as String?
            val linkConfig = o3 as LinkConfig?
            when {
                // When isAccountLink is true but payload is null, nothing happens, and the other
                // branches are not tried.
                isAccountLink -> payload?.let {
                    owner.router.openWebView(it, null, true, true, false)
                }
                linkConfig != null -> owner.buttonLinker.handleLink(linkConfig)
                else -> AlertDialog.Builder(owner.requireContext())
                    .setTitle(R.string.no_link)
                    .setPositiveButton(android.R.string.ok, DismissDialogListener(1))
                    .show()
            }
            Unit
        }
        else -> {
            o1 as RowScope
            val composer = o2 as Composer
            val changed = o3 as Int
            // With changed = 16 the first argument is false, and with 17 it is true. When
            // shouldExecute returns false, the group is skipped.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Back action is remembered per fragment instance
                val ownerChanged = composer.changedInstance(owner)
                var onBack = composer.rememberedValue()
                // A new back action is built only when the fragment instance changed or nothing
                // has been remembered yet.
                if (ownerChanged || onBack === Composer.Empty) {
                    onBack = { owner.router.goBack() }
                    composer.updateRememberedValue(onBack)
                }
                @Suppress("UNCHECKED_CAST")
                NavigationButtons.BackButton(
                    24576, onBack as () -> Unit, composer, AccountComposables.backIcon, null, false
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
