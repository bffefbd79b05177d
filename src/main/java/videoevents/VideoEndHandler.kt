/*
 * The end callback the start screen (app/helpers/AppHelpers.StartScreen) gives its video: the end of
 * the video leaves the screen as it is. kind is the branch the decompiled lambda group selects (20
 * here).
 */
package videoevents

class VideoEndHandler(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
