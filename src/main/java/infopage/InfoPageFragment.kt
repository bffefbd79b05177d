/*
 * An information page drawn by ChatScreenLambda kind 1 (InfoPageScreen). Written from that one
 * caller: it holds nothing but the fragment itself; its two callbacks are FragmentCallback kind 14
 * (back) and LocalCallback kind 8 (opens the app settings through the local context).
 */
package infopage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.dordavel.channel.plugin.android.activity.chat.ChatScreenLambda

class InfoPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { ChatScreenLambda(this@InfoPageFragment, 1).invoke(currentComposer, 0) }
        }
}
