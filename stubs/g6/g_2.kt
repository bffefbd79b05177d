/*
 * Stand-in (MoEngage SDK, minified name as the tree's decompiled code uses it): the storage
 * encryption key of an SDK instance. `x` gives a 32-character key, made at random on first use and
 * kept in the instance's private preferences, so later calls get the same key.
 */
package g6

import android.content.Context
import app.core.SdkInstance
import java.security.SecureRandom

object g_2 {
    private const val KEY_LENGTH = 32
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

    @Synchronized
    fun x(sdkInstance: SdkInstance, context: Context): String {
        val prefs = context.getSharedPreferences(
            "pref_moe_key_" + sdkInstance.instanceMeta.instanceId,
            Context.MODE_PRIVATE,
        )
        prefs.getString("storage_key", null)?.let { return it }
        val random = SecureRandom()
        val key = String(CharArray(KEY_LENGTH) { ALPHABET[random.nextInt(ALPHABET.length)] })
        prefs.edit().putString("storage_key", key).apply()
        return key
    }

    /**
     * Not MoEngage: Compose UI's stringResource(id, formatArgs) (R8 merged it here), read in the
     * caller's Composer.
     */
    @JvmStatic
    fun J(id: Int, formatArgs: Array<Any?>, composer: androidx.compose.runtime.Composer): String {
        var text = ""
        @Suppress("UNCHECKED_CAST")
        val args = formatArgs as Array<out Any>
        val read: @androidx.compose.runtime.Composable () -> Unit = {
            text = androidx.compose.ui.res.stringResource(id, *args)
        }
        @Suppress("UNCHECKED_CAST")
        (read as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
        return text
    }
}
