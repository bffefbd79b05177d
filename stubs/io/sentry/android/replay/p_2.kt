/*
 * Bridge (Sentry replay): the minified name p_2 is Sentry's RootViewsSpy (b = its view-list lock,
 * d = its delegating root-view list, both private, read by reflection; a() acquires a lock), and
 * ReplayIntegration.l is the capture strategy of its current replay state (the private state's
 * strategy, read by reflection; null while no replay runs).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE")

package io.sentry.android.replay

import io.sentry.ISentryLifecycleToken
import io.sentry.android.replay.capture.CaptureStrategy
import io.sentry.util.AutoClosableReentrantLock
import java.util.concurrent.atomic.AtomicReference
import privateaccess.declaredField
import privateaccess.declaredMethod
import privateaccess.readPrivateField

typealias p_2 = RootViewsSpy

private fun spyField(name: String) =
    declaredField(RootViewsSpy::class.java, name)

val RootViewsSpy.b: AutoClosableReentrantLock
    get() = spyField("viewListLock").get(this) as AutoClosableReentrantLock

@Suppress("UNCHECKED_CAST")
val RootViewsSpy.d: ArrayList<android.view.View>
    get() = spyField("delegatingViewList").get(this) as ArrayList<android.view.View>

fun AutoClosableReentrantLock.a(): ISentryLifecycleToken = acquire()

val ReplayIntegration.l: CaptureStrategy?
    get() {
        val state = (readPrivateField(ReplayIntegration::class.java, this, "state") as AtomicReference<*>).get() ?: return null
        return declaredMethod(state.javaClass, "getCaptureStrategy")
            .invoke(state) as CaptureStrategy?
    }
