/*
 * The error callback the start screen (app/helpers/AppHelpers.StartScreen) gives its video: a
 * playback error leaves the screen as it is. kind is the branch the decompiled lambda group
 * selects (20 here).
 */
package video

class VideoErrorHandler(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
    }
}
