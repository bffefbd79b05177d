/*
 * Stand-in (MoEngage SDK): the log messages of the encrypted preference store; [kind] picks the
 * operation that failed.
 */
package prefslog

class PrefsLogMessage(private val store: Any?, private val kind: Int) : () -> String {
    override fun invoke(): String = TAG + when (kind) {
        9 -> "getBoolean() : failed"
        10 -> "getInt() : failed"
        11 -> "getLong() : failed"
        12 -> "getString() : failed"
        13 -> "getStringSet() : failed"
        14 -> "putBoolean() : failed"
        15 -> "putFloat() : failed"
        16 -> "putInt() : failed"
        17 -> "putLong() : failed"
        18 -> "putString() : failed"
        19 -> "putStringSet() : failed"
        else -> "operation $kind failed"
    }

    private companion object {
        const val TAG = "Core_EncryptedSharedPreference "
    }
}
