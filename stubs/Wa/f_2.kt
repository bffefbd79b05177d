/*
 * Stand-in (MoEngage SDK, minified name as MoEngageUtils uses it): the builder of one SDK request:
 * its address and method, the headers added with a(name, value) (in order, a later value for the
 * same name replaces the earlier one), the interceptors h in the order they are to run, the
 * payload encryption key i and whether the payload is to be encrypted, k. Nothing is sent: the
 * analytics service is not rebuilt.
 */
package Wa

import android.net.Uri
import moengagenet.NetworkDataEncryptionKey

class f_2(val uri: Uri, val requestType: g_2) {

    /** Headers by name, in the order they were added. */
    val headers: MutableMap<String, String> = LinkedHashMap()

    /** Interceptors, applied in list order. */
    val h: MutableList<Any> = ArrayList()

    var i: NetworkDataEncryptionKey? = null

    var k: Boolean = false

    fun a(name: String, value: String): f_2 {
        headers[name] = value
        return this
    }
}
