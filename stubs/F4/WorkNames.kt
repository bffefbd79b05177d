/*
 * Bridge (androidx.work, minified names; not a stand-in): `F4.p_2` = ForegroundInfo, `F4.y_2.e()` =
 * Logger.get() (WorkManager's logger).
 */
package F4

typealias p_2 = androidx.work.ForegroundInfo

object y_2 {
    @JvmStatic
    fun e(): androidx.work.Logger = androidx.work.Logger.get()
}
