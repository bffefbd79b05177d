/* Bridge (Facebook SDK): the application context and app id the SDK was initialised with. */
package appsdk

import android.content.Context
import com.facebook.FacebookSdk

object SdkContext {
    @JvmStatic
    fun applicationContext(): Context? = FacebookSdk.getApplicationContext()

    @JvmStatic
    fun applicationId(): String = FacebookSdk.getApplicationId()
}
