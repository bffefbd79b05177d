/* The platform's API level. */
package platform

object DeviceInfo {
    @JvmField
    val SDK_INT: Int = android.os.Build.VERSION.SDK_INT
}
