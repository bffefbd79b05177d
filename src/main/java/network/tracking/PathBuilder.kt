/*
 * Holds one ArrayList whose meaning depends on the constructor used. It can hold vector path
 * commands, alternating header names and values, ordered type-to-factory entries, or constraint
 * controllers built from trackers. Path methods only append command objects, header methods read
 * the list as name/value pairs, and getFactoryFor scans entries in order. Every method works on
 * the same list, so callers must use only the methods that match how the instance was built.
 */
package network.tracking

import android.net.ConnectivityManager
import android.os.Build
import androidx.work.impl.constraints.NetworkRequestConstraintController
import connectivity.NetworkRequestHelper
import androidx.work.impl.constraints.controllers.BatteryChargingController
import androidx.work.impl.constraints.controllers.BatteryNotLowController
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.controllers.NetworkConnectedController
import androidx.work.impl.constraints.controllers.NetworkMeteredController
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController
import androidx.work.impl.constraints.controllers.StorageNotLowController
import registry.EncoderFactory as Factory
import http.HeaderRules
import http.HeaderValidator
import registry.FactoryEntry
import androidx.work.impl.constraints.trackers.Trackers
import androidx.compose.ui.graphics.vector.PathNode.Close
import androidx.compose.ui.graphics.vector.PathNode.CurveTo
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.QuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo

/**
 * List-backed builder shared by several uses (path nodes, header pairs, factory entries,
 * constraint controllers); [mode] tells which one an instance serves.
 */
class PathBuilder {

    @JvmField
    val mode: Int

    @JvmField
    val items: ArrayList<Any?>

    /**
     * Mode 5 copies the given list, or starts empty for null, so later changes never touch the
     * caller's list.
     */
    constructor(list: List<Any?>?) {
        mode = 5
        val source = list ?: ArrayList<Any?>(0)
        items = ArrayList(source)
    }

    /**
     * Mode 2 builds one controller per constraint, four of them sharing the network tracker. The
     * request controller exists only from API 28 on and is a null array entry below that.
     */
    constructor(trackers: Trackers) {
        mode = 2
        val chargingController = BatteryChargingController(trackers.batteryChargingTracker)
        val batteryController = BatteryNotLowController(trackers.batteryNotLowTracker)
        val storageController = StorageNotLowController(trackers.storageNotLowTracker)
        val networkTracker = trackers.networkStateTracker
        val connectedController = NetworkConnectedController(networkTracker)
        val unmeteredController = NetworkUnmeteredController(networkTracker)
        val stateController = NetworkNotRoamingController(networkTracker)
        val typeController = NetworkMeteredController(networkTracker)
        val requestController =
            if (Build.VERSION.SDK_INT >= 28) {
                val context = trackers.context
                NetworkRequestHelper.tag
                val manager = context.getSystemService("connectivity") as ConnectivityManager
                NetworkRequestConstraintController(manager)
            } else {
                null
            }
        val controllers =
            arrayOf<ConstraintController?>(
                chargingController,
                batteryController,
                storageController,
                connectedController,
                unmeteredController,
                stateController,
                typeController,
                requestController,
            )
        @Suppress("UNCHECKED_CAST")
        items = controllers.filterNotNull() as ArrayList<Any?>
    }

    /**
     * Only the initial capacity depends on mode; mode 6 uses the default capacity.
     */
    constructor(mode: Int) {
        this.mode = mode
        items =
            when (mode) {
                3 -> ArrayList(20)
                4 -> ArrayList(32)
                6 -> ArrayList()
                else -> ArrayList(20)
            }
    }

    /**
     * Mode 7 keeps its own copy. Every other mode stores the caller's list itself, so changes on
     * either side are shared.
     */
    constructor(mode: Int, items: ArrayList<Any?>) {
        this.mode = mode
        this.items =
            when (mode) {
                7 -> ArrayList(items)
                else -> items
            }
    }

    /**
     * The name goes in an even slot and the value right after it, trimmed of leading and trailing
     * characters up to space. A null value throws.
     */
    fun addHeader(key: String?, value: String?) {
        items.add(key)
        items.add(value!!.trim { it <= ' ' })
    }

    fun close() {
        items.add(Close)
    }

    fun moveTo(x: Float, y: Float) {
        items.add(MoveTo(x, y))
    }

    fun verticalLineTo(y: Float) {
        items.add(VerticalTo(y))
    }

    fun relativeMoveTo(dx: Float, dy: Float) {
        items.add(RelativeMoveTo(dx, dy))
    }

    fun lineTo(x: Float, y: Float) {
        items.add(LineTo(x, y))
    }

    fun horizontalLineTo(x: Float) {
        items.add(HorizontalTo(x))
    }

    fun relativeHorizontalLineTo(dx: Float) {
        items.add(RelativeHorizontalTo(dx))
    }

    fun relativeVerticalLineTo(dy: Float) {
        items.add(RelativeVerticalTo(dy))
    }

    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        items.add(QuadTo(x1, y1, x2, y2))
    }

    fun relativeQuadTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        items.add(RelativeQuadTo(dx1, dy1, dx2, dy2))
    }

    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        items.add(CurveTo(x1, y1, x2, y2, x3, y3))
    }

    fun relativeCubicTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        items.add(RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    }

    /** Removes every name/value pair whose name matches [key], ignoring case. */
    fun removeHeader(key: String?) {
        var index = 0
        while (index < items.size) {
            // Names sit at even indices. After removing a pair the index steps back by two, so the
            // pair shifted into this slot is checked too. For example, [A,1,a,2,B,3] with key "a"
            // becomes [B,3].
            if (key!!.equals(items[index] as String?, ignoreCase = true)) {
                items.removeAt(index)
                items.removeAt(index)
                index -= 2
            }

            index += 2
        }
    }

    /**
     * The checks run before the list changes. mode 0 uses HeaderValidator and all others use
     * HeaderRules. Any existing pair with the name is dropped and the new pair appended, so the
     * header moves to the end.
     */
    fun setHeader(key: String?, value: String?) {
        when (mode) {
            0 -> {
                HeaderValidator.checkName(key)
                HeaderValidator.checkValue(value, key)
            }
            else -> {
                HeaderRules.checkName(key)
                HeaderRules.checkValue(value, key)
            }
        }
        removeHeader(key)
        addHeader(key, value)
    }

    /**
     * Returns the factory of the first entry whose type is cls or a supertype of it, so list order
     * decides between overlapping entries. Returns null when none matches.
     */
    @Synchronized
    fun getFactoryFor(cls: Class<*>?): Factory? {
        val max = items.size
        for (index in 0 until max) {
            val iterator = items[index] as FactoryEntry
            if (iterator.type.isAssignableFrom(cls)) {
                return iterator.factory
            }
        }
        return null
    }
}
