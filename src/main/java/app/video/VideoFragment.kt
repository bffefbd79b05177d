/*
 * A full-screen video: plays the video at the "url" argument with its controls and sound
 * (video.VideoPlayer). LazyValueFactory kind 7 reaches its activity.
 */
package app.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import video.VideoPlayer

class VideoFragment : Fragment() {

    private val url: String by lazy { arguments?.getString("url").orEmpty() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                VideoPlayer(modifier = Modifier.fillMaxSize(), url = url, muted = false, showControls = true)
            }
        }
}
