/*
 * Stand-in (Zendesk messaging SDK): the chat screen. The conversation UI and its agents are a
 * remote service that is not rebuilt: the screen says that support chat is unavailable and
 * names the engines it was opened with.
 */
package zendesk.classic.messaging

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import zendesk.configurations.Configuration

class MessagingActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val engines = intent.getStringArrayExtra(EXTRA_ENGINES).orEmpty().joinToString()
        setContentView(TextView(this).apply { text = "Support chat is not available ($engines)" })
    }

    /**
     * The attachment menu's collaborators under the SDK's R8 names (stand-ins, set by the SDK's
     * injection, which is not rebuilt): C0 the pickers, z0 the file store that makes the camera's
     * target uri, I that uri, A0 the permission helper over this activity.
     */
    lateinit var C0: MediaPickers
    lateinit var z0: AttachmentStore
    lateinit var A0: PermissionHelper
    @JvmField var I: android.net.Uri? = null

    interface MediaPickers {
        /** Document picker, set once the screen has registered it. */
        val e: DocumentPicker?

        /** Opens the media picker. */
        fun a()

        /** Opens the camera writing to uri. */
        fun b(uri: android.net.Uri?)
    }

    interface DocumentPicker {
        fun a(requestCode: Int)
    }

    interface AttachmentStore {
        fun createUriToSaveTakenPicture(): android.net.Uri?
    }

    class PermissionHelper(@JvmField val a: Activity)

    class Builder {
        private val engines = ArrayList<Engine>()

        fun withEngines(vararg engines: Engine): Builder = apply { this.engines.addAll(engines) }

        fun intent(context: Context, configurations: List<Configuration>): Intent =
            Intent(context, MessagingActivity::class.java)
                .putExtra(EXTRA_ENGINES, engines.map { it.id }.toTypedArray())
    }

    companion object {
        private const val EXTRA_ENGINES = "zendesk.messaging.engines"

        /** The class marker that app.ui.click.ClickDispatcher reads before opening the app settings; no value is used. */
        @JvmField
        val D0: Int = 0

        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
