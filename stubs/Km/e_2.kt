/*
 * Stand-in (ChannelIO SDK's bundled, minified okhttp; the SDK is not served): e_2 is its call
 * callback with R8's unused Call parameter removed: n = onResponse, o = onFailure.
 */
package Km

import java.io.IOException

interface e_2 {
    fun n(response: D_2)

    fun o(e: IOException)
}
