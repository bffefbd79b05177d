/*
 * Plays a video from a URL with no media controls or touch handling, sized to a 9:16 portrait box
 * as tall as the screen.
 */
package app.product.ui

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.widget.VideoView

class StoryVideoView(context: Context) : VideoView(context) {
    fun playVideo(url: String?, preparedCallback: (MediaPlayer) -> Unit) {
        isClickable = false
        isFocusable = false
        isFocusableInTouchMode = false
        setMediaController(null) // explicitly disable system media UI

        // The listener is set before the URI, so it is in place for the preparation that
        // setVideoURI starts.
        setOnPreparedListener(
            VideoPreparedListener(preparedCallback, this)
        )

        setVideoURI(Uri.parse(url))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the measure specs: the height is the display height and the width follows 9:16,
        // so a height of 1920 pixels gives a width of 1080.
        val height = context.resources.displayMetrics.heightPixels
        val width = height * 9 / 16
        setMeasuredDimension(width, height)
    }
}
