/*
 * Stand-in (MoEngage SDK): the handler that keeps which API authorities are blocked for an
 * instance.
 */
package app.core.log

import android.content.Context
import app.core.SdkInstance

class AuthorityHandler(val context: Context, val sdkInstance: SdkInstance)
