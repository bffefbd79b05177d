/* A callback that takes one payload and tells the Java type its response has. */
package codec

import java.lang.reflect.Type

interface PayloadCallback {
    fun call(data: Any?)

    fun responseType(): Type
}
