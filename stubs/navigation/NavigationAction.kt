/*
 * Stand-in (MoEngage SDK): where a push notification's click leads: a deep link (uri) or a
 * screen named by the payload (extras).
 */
package navigation

import android.net.Uri
import android.os.Bundle

class NavigationAction(val navigationType: String, val uri: Uri?, val extras: Bundle?)
