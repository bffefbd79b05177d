/*
 * Bridge (androidx.privacysandbox.ads): the ad-services measurement manager that
 * MeasurementManager.obtain(context) builds over the platform's manager (the library's private
 * Api33Ext5Impl, built by reflection).
 */
package measurement

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

fun MeasurementClient(manager: android.adservices.measurement.MeasurementManager): MeasurementManager =
    Class.forName("androidx.privacysandbox.ads.adservices.measurement.MeasurementManager\$Api33Ext5Impl")
        .getDeclaredConstructor(android.adservices.measurement.MeasurementManager::class.java)
        .apply { isAccessible = true }
        .newInstance(manager) as MeasurementManager
