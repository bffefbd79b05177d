/*
 * Bridge (maps-compose 6.4.1 internals): the tag GoogleMap keeps on its MapView (MapTagData: the
 * component callbacks and the MapView's lifecycle observer) and the observer's state, which the
 * library keeps private to GoogleMap.kt. The decompiled map release lambda
 * (app.shop.productgrid.ProductGridCallbacks kind 14) reads them here by reflection under the names
 * it uses; the library's own objects do the work.
 */
package mapscomposelambdas

import android.content.ComponentCallbacks
import androidx.lifecycle.Lifecycle
import privateaccess.declaredMethod
import privateaccess.readPrivateField

/** The MapView's tag as the release lambda destructures it. */
class MapTagData(private val tag: Any?) {
    operator fun component1(): ComponentCallbacks = get(tag!!, "componentCallbacks") as ComponentCallbacks

    operator fun component2(): MapLifecycleObserver = MapLifecycleObserver(get(tag!!, "lifecycleObserver")!!)
}

/** The library's MapLifecycleEventObserver of one MapView. */
class MapLifecycleObserver(private val observer: Any) {
    /** The lifecycle state the MapView was last moved to (currentLifecycleState). */
    val c: Lifecycle.State
        get() = get(observer, "currentLifecycleState") as Lifecycle.State

    /** Moves the MapView step by step to [state] (moveToLifecycleState). */
    fun b(state: Lifecycle.State) {
        declaredMethod(observer.javaClass, "moveToLifecycleState", Lifecycle.State::class.java)
            .invoke(observer, state)
    }
}

private fun get(owner: Any, field: String): Any? =
    readPrivateField(owner.javaClass, owner, field)
