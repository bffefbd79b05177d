/*
 * The story bar's leading slot (RowScope content): the story theme's close button; a tap runs
 * handleClick (the story screen's onFinished). header is the story's key.
 */
package components

import app.compose.screens.composeIn
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.story.StoryTheme
import labels.LabelWithDefaults

class ComponentComposableLambda(
    val header: String,
    val handleClick: () -> Unit,
    val themeStyle: ThemeStyle,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val closeButton = (themeStyle.theme as StoryTheme?)?.closeButton
        composeIn(composer) { LabelWithDefaults(text = closeButton?.text ?: "X", theme = closeButton, onClick = handleClick) }
        return Unit
    }
}
