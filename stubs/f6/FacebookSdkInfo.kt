/*
 * Bridge (Facebook SDK): Diagnostics.isEnabled is FacebookSdk.getAutoLogAppEventsEnabled; SdkInfo
 * reads FacebookSdk's application id, application context and Facebook domain (host). Its
 * initialized flag is set by a feature callback whose SDK field could not be told from the tree
 * (stand-in: kept here).
 */
package f6

import android.content.Context
import com.facebook.FacebookSdk

object Diagnostics {
    @JvmStatic
    fun isEnabled(): Boolean = FacebookSdk.getAutoLogAppEventsEnabled()
}

object SdkInfo {
    @Volatile
    @JvmStatic
    var initialized: Boolean = false

    @JvmStatic
    fun getApplicationId(): String = FacebookSdk.getApplicationId()

    @JvmStatic
    fun appContext(): Context = FacebookSdk.getApplicationContext()

    @JvmStatic
    val host: String get() = FacebookSdk.getFacebookDomain()
}
