/*
 * Fills a label template from the config: each "%@" (or "%s") is replaced, in order, by the next
 * argument, e.g. "Hi %@" with "Ann" gives "Hi Ann". Placeholders without an argument are left.
 */
package app.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.dorravex.model.theme.base.LabelTheme

object LabelFormatter {
    /**
     * [themes] and [composer] come from the compiled callers' signature; the arguments keep their
     * own styles and the result takes the label's theme where it is drawn.
     */
    @JvmStatic
    fun format(template: String, args: Array<AnnotatedString>, themes: List<LabelTheme?>, composer: Composer): AnnotatedString =
        buildAnnotatedString {
            var rest = template
            var index = 0
            while (true) {
                val at = Regex("%@|%s").find(rest)
                if (at == null || index >= args.size) {
                    append(rest)
                    break
                }
                append(rest.substring(0, at.range.first))
                append(args[index++])
                rest = rest.substring(at.range.last + 1)
            }
        }
}
