/*
 * A dialog with a title and a message, drawn by ChatScreenLambda kind 8 (MessageDialog). Written
 * from that caller: title and message come from the "title" and "message" arguments.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.dordavel.channel.plugin.android.activity.chat.ChatScreenLambda

class MessageDialogFragment : DialogFragment() {
    val title: MutableState<String> = mutableStateOf("")
    val message: MutableState<String> = mutableStateOf("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title.value = arguments?.getString("title").orEmpty()
        message.value = arguments?.getString("message").orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { ChatScreenLambda(this@MessageDialogFragment, 8).invoke(currentComposer, 0) }
        }
}
