/* The platform level the player reads. */
package platform

object ResourceIds {
    @JvmField
    val sdkLevel: Int = android.os.Build.VERSION.SDK_INT
}
