/*
 * The app's one in-app update manager (AppComponent2.appUpdateManagerProvider), for the update
 * check on resume and the update flow it starts.
 */
package app.startup

import android.content.Context
import app.config.AppComponent2
import app.di.ComponentOwner
import com.google.android.play.core.appupdate.AppUpdateManager

object AppUpdates {
    @JvmStatic
    fun manager(context: Context): AppUpdateManager =
        ((context.applicationContext as ComponentOwner).generatedComponent() as AppComponent2).appUpdateManagerProvider.get()
}
