/* Bridge (Compose ui): the URI handler that opens links with its context (AndroidUriHandler; the context is private, read by reflection). */
package platform

import android.content.Context
import androidx.compose.ui.platform.AndroidUriHandler
import privateaccess.readPrivateField

typealias ContextHolder = AndroidUriHandler

val AndroidUriHandler.context: Context
    get() = readPrivateField(AndroidUriHandler::class.java, this, "context") as Context
