/*
 * Stand-in names (androidx.navigation, under the minified names the tree's decompiled
 * buildNavOptions uses): G_2 is NavOptions, H_2 the NavOptionsBuilder DSL. The library keeps the
 * fields that R8 inlined reads of private; here they are read and written by reflection under the
 * letters the code uses. H_2: a builder, b launchSingleTop, c restoreState, d popUpToId,
 * e popUpToRoute, f inclusive, g saveState. NavOptions.Builder: a singleTop, b restoreState,
 * c popUpToId, d popUpToRoute, e popUpToInclusive, f popUpToSaveState, g enterAnim, h exitAnim.
 * NavOptions: h popUpToRoute. Extension members take effect through an explicit import in the caller.
 */
package U3

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import privateaccess.readPrivateField
import privateaccess.writePrivateField

typealias G_2 = NavOptions

typealias H_2 = NavOptionsBuilder

/** The options R8 built with seven values, through the library's public builder; the pop animations keep its default (-1). */
fun G_2(
    singleTop: Boolean,
    restoreState: Boolean,
    popUpToId: Int,
    popUpToInclusive: Boolean,
    popUpToSaveState: Boolean,
    enterAnim: Int,
    exitAnim: Int,
): NavOptions =
    NavOptions.Builder()
        .setLaunchSingleTop(singleTop)
        .setRestoreState(restoreState)
        .setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
        .setEnterAnim(enterAnim)
        .setExitAnim(exitAnim)
        .build()

private fun Any.read(name: String): Any? = readPrivateField(javaClass, this, name)

private fun Any.write(name: String, value: Any?) = writePrivateField(javaClass, this, name, value)

val NavOptionsBuilder.a: NavOptions.Builder get() = read("builder") as NavOptions.Builder
val NavOptionsBuilder.b: Boolean get() = launchSingleTop
val NavOptionsBuilder.c: Boolean get() = restoreState
val NavOptionsBuilder.d: Int get() = popUpToId
val NavOptionsBuilder.e: String? get() = popUpToRoute
val NavOptionsBuilder.f: Boolean get() = read("inclusive") as Boolean
val NavOptionsBuilder.g: Boolean get() = read("saveState") as Boolean

var NavOptions.Builder.a: Boolean
    get() = read("singleTop") as Boolean
    set(value) = write("singleTop", value)
var NavOptions.Builder.b: Boolean
    get() = read("restoreState") as Boolean
    set(value) = write("restoreState", value)
var NavOptions.Builder.c: Int
    get() = read("popUpToId") as Int
    set(value) = write("popUpToId", value)
var NavOptions.Builder.d: String?
    get() = read("popUpToRoute") as String?
    set(value) = write("popUpToRoute", value)
var NavOptions.Builder.e: Boolean
    get() = read("popUpToInclusive") as Boolean
    set(value) = write("popUpToInclusive", value)
var NavOptions.Builder.f: Boolean
    get() = read("popUpToSaveState") as Boolean
    set(value) = write("popUpToSaveState", value)
var NavOptions.Builder.g: Int
    get() = read("enterAnim") as Int
    set(value) = write("enterAnim", value)
var NavOptions.Builder.h: Int
    get() = read("exitAnim") as Int
    set(value) = write("exitAnim", value)

var NavOptions.h: String?
    get() = popUpToRoute
    set(value) = write("popUpToRoute", value)
