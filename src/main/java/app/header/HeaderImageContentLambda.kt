/*
 * The image of the account header under its overlay labels (kind 1): the same header image that
 * ThemeComposableLambda's kind 0 draws, for a content slot that gets only the box scope.
 */
package app.header

import androidx.compose.runtime.Composer
import app.account.ui.ThemeComposableLambda
import com.dorravex.model.theme.account.AccountThemeHeader
import com.dorravex.model.theme.profile.ProfileHeaderImage

class HeaderImageContentLambda(
    val image: ProfileHeaderImage?,
    val imageUrl: String?,
    val header: AccountThemeHeader,
    val imageLoader: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /** p1 is the box scope, p2 the composer; the header image is always drawn. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        ThemeComposableLambda(image, imageUrl, header, imageLoader, 0).invoke(p1, 0, p2 as Composer, 0)
        return Unit
    }
}
