/*
 * Bridge (Google datatransport CCT, not a stand-in): TransportBackend = datatransport's backend
 * (the CCT backend, whose class is package-private, is held as its public interface); its read
 * timeout and data encoder (private fields of CctTransportBackend) are read by reflection.
 * TransportResponse = the upload's outcome (status code, redirect URL, wait before the next
 * request), the app-side form of the backend's package-private HttpResponse.
 */
package transport

import com.google.firebase.encoders.DataEncoder
import java.io.Writer
import java.net.URL
import privateaccess.readPrivateField

typealias TransportBackend = com.google.android.datatransport.runtime.backends.TransportBackend

private fun TransportBackend.field(name: String): Any? =
    readPrivateField(javaClass, this, name)

val TransportBackend.readTimeout: Int get() = field("readTimeout") as Int

val TransportBackend.dataEncoder: DataEncoder get() = field("dataEncoder") as DataEncoder

/** Encodes [value] (a log batch, which the upload always has) to [writer]. */
fun DataEncoder.encode(value: Any?, writer: Writer) = encode(requireNotNull(value), writer)

class TransportResponse(val code: Int, val redirectUrl: URL?, val nextRequestMillis: Long)
