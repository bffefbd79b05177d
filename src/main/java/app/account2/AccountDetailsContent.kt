/*
 * Holds the composable slots for the account details screen, and each slot renders one label
 * styled from the optional AccountDetailsTheme. Every slot accepts a null theme: its text falls
 * back to a string resource or an empty string, and LabelRenderer gets a null style. The top bar
 * title runs in TopBarScope, while the other slots are LazyItemScope items meant for a lazy list.
 */
package app.account2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.RowScope as TopBarScope
import com.dorravex.model.theme.account.AccountDetailsTheme
import com.dorravex.android.R
import labels.LabelRenderer

class AccountDetailsContent(
    val theme: AccountDetailsTheme?
) {

    val topBarTitle: @Composable TopBarScope.() -> Unit = {
        LabelRenderer(
            Modifier.fillMaxWidth(),
            text = theme?.navigationBarTheme?.title?.text ?: "",
            theme = theme?.navigationBarTheme?.title
        )
    }
    /**
     * Draws nothing when the theme or its title is missing. When a title is present and its font
     * size is not 0, it shows the themed text, or the default screen title if the text is null,
     * with 22 dp of padding above and 32 dp below.
     */
    val header2: @Composable LazyItemScope.() -> Unit = {
        if (theme?.title != null) {
            // A zero font size hides the title
            if (theme.title?.textStyle?.fontSize != 0) {
                LabelRenderer(
                    Modifier.fillMaxWidth().padding(top = 22.dp, bottom = 32.dp),
                    text = theme.title?.text ?: stringResource(R.string.ad_screen_title),
                    theme = theme.title
                )
            }
        }
    }
    /**
     * Both section headings, for details and for password, use theme.sectionTitle, while both
     * captions use theme.message.
     */
    val accountTitle: @Composable LazyItemScope.() -> Unit = {
        LabelRenderer(
            Modifier.fillMaxWidth(),
            text = stringResource(R.string.ad_your_details_title),
            theme = theme?.sectionTitle
        )
    }
    val accountCaption: @Composable LazyItemScope.() -> Unit = {
        LabelRenderer(
            Modifier.fillMaxWidth(),
            text = stringResource(R.string.ad_screen_caption),
            theme = theme?.message
        )
    }
    val passwordTitle: @Composable LazyItemScope.() -> Unit = {
        LabelRenderer(
            Modifier.fillMaxWidth(),
            text = stringResource(R.string.ad_your_password_title),
            theme = theme?.sectionTitle
        )
    }
    val updatePasswordCaption: @Composable LazyItemScope.() -> Unit = {
        LabelRenderer(
            Modifier.fillMaxWidth(),
            text = stringResource(R.string.ad_screen_update_password_caption),
            theme = theme?.message
        )
    }
}
