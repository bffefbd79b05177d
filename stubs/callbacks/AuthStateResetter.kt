/*
 * Stand-in (MoEngage SDK): a holder of authorization state that the SDK lets go of when the
 * instance is released.
 */
package callbacks

import android.content.Context

interface AuthStateResetter {
    fun release(context: Context)
}
