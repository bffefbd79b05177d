/*
 * Restarts ComposeHelpers.IconLabelRow with the arguments of its last pass (the recompose scope's
 * block; kind 0).
 */
package listcells

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.ui.helpers.ComposeHelpers
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellIconTheme


/**
 * Captures the arguments and changed word of one ComposeHelpers.IconLabelRow pass, so the
 * recompose scope can rerun it with a new Composer.
 */
class IconLabelRowRestarter(
    private val modifier: Modifier,
    private val theme: LabelTheme?,
    private val selected: Boolean,
    private val text: String?,
    private val iconTheme: ListCellIconTheme?,
    private val style: BorderStyle?,
    private val changed: Int,
    private val kind: Int
) : kotlin.Function2<Composer, Int, Unit> {
    /**
     * The caller's flags are dropped. The stored word is reused with bit 0 set, which forces the
     * row's body to run.
     */
    override fun invoke(composer: Composer, changedIgnored: Int) {
        ComposeHelpers.IconLabelRow(modifier, theme, selected, text, iconTheme, style, composer, updateChangedFlags(changed or 1))
    }
}
