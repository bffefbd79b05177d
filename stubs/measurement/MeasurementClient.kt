/*
 * Bridge (androidx.privacysandbox.ads): the ad-services measurement manager that
 * MeasurementManager.obtain(context) builds over the platform's manager (the library's private
 * Api33Ext5Impl, built by reflection).
 */
package measurement

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager
import privateaccess.declaredConstructor

fun MeasurementClient(manager: android.adservices.measurement.MeasurementManager): MeasurementManager =
    declaredConstructor(
        Class.forName("androidx.privacysandbox.ads.adservices.measurement.MeasurementManager\$Api33Ext5Impl"),
        android.adservices.measurement.MeasurementManager::class.java
    )
        .newInstance(manager) as MeasurementManager
