/*
 * Stand-in (Usercentrics SDK): the SDK's initialisation entry, under the name the tree imports it
 * by. A call made while an initialisation runs is kept as pendingInitialisation and run after it.
 */
package consent

import android.content.Context
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsOptions

object WalletPassUtil {

    @JvmField
    @Volatile
    var initialising: Boolean = false

    @JvmField
    @Volatile
    var pendingInitialisation: Function0<*>? = null

    @JvmStatic
    fun initialise(options: UsercentricsOptions, context: Context) {
        initialising = true
        try {
            Usercentrics.initialize(context, options)
        } finally {
            initialising = false
        }
        val pending = pendingInitialisation
        pendingInitialisation = null
        pending?.invoke()
    }
}
