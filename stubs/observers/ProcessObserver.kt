/*
 * Stand-in (MoEngage SDK): the process lifecycle observer of one SDK instance, made with the
 * application context; it keeps GlobalCache.isAppForeground like the observer it extends.
 */
package observers

import android.content.Context
import app.core.SdkInstance

class ProcessObserver(context: Context, val sdkInstance: SdkInstance) : app.privacy.ProcessObserver() {

    val context: Context = context.applicationContext
}
