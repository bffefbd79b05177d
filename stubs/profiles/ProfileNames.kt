/*
 * Bridge / stand-in (androidx ProfileInstaller): the diagnostics callback (public), and the ART
 * profile version headers (ProfileVersion, package-private in the library; same bytes).
 */
package profiles

typealias DiagnosticsListener = androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback

object ProfileVersions {
    @JvmField
    val V_S: ByteArray = byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '5'.code.toByte(), 0)

    @JvmField
    val V_P: ByteArray = byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '0'.code.toByte(), 0)

    @JvmField
    val V_O_MR1: ByteArray = byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '5'.code.toByte(), 0)

    @JvmField
    val V_O: ByteArray = byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '1'.code.toByte(), 0)
}
