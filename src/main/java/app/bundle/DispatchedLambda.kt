/*
 * Implements one two-argument function whose behavior is fixed by the integer kind given at
 * construction. Each call casts its two untyped arguments to the types its branch expects and
 * returns a value or Unit. Many branches take an n0.l/n0.p_2 object plus an Int flag word and
 * either draw one fixed image or call S. Others are accumulator steps over
 * CoroutineContext.Element values, Category hash sums, serializer lookups, and one branch that
 * writes a navigation controller's saved state into a Bundle. No state is kept between calls
 * beyond kind, so one instance can be reused, but arguments that don't match the branch for the
 * kind make the casts throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.bundle

import kotlinx.coroutines.ThreadContextElement as H0_2
import android.os.Bundle
import android.os.Parcelable
import app.compose.bridge.ListingComposeCalls as ImageComposablesKt
import com.dorravex.model.api.category.Category
import com.dorravex.model.api.product.ShopifyMedia
import app.compose.bridge.ProductComposeCalls
import kotlinx.serialization.serializersForParameters
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.KSerializer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import app.compose.bridge.UiKitComposeCalls
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.Navigator
import androidx.core.os.bundleOf
import androidx.compose.ui.layout.ContentScale
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlin.reflect.KClass
import kotlin.reflect.KType
import threadcontext.ThreadState

/** Two-argument callbacks, selected by [kind]. */
class DispatchedLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Dispatches on kind on every call. Kinds outside 0 to 28, including negative ones, fall
     * through to the string-joining else branch.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val arg1menuState = arg1
        when (kind) {
            0 -> {
                val composer = arg1menuState as Composer
                val changed = arg2 as Int
                // The expression changed and 3 != 2 is false only when the low two bits are binary
                // 10: changed = 2 passes false, while changed = 0 or 3 passes true. P receives
                // that result and bit 0. When P returns true the placeholder drawable is drawn
                // through w0_2.a, and otherwise S is called instead.
                if ((composer as Composer).shouldExecute(changed and 3 != 2, changed and 1)) {
                    ProductComposeCalls.Icon(
                        UiKitComposeCalls.painterResource(R.drawable.screenshot_placeholder_image, composer, 6),
                        null,
                        null,
                        Color.Black,
                        composer,
                        3120,
                        4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = arg1menuState as Composer
                val changed = arg2 as Int
                // Uses the same flag test as kind 0 but draws nothing, so only the false path does
                // anything, and it calls S. Kinds 2, 9, 13, 14, 27 and 28 repeat this exact body.
                if (!(composer as Composer).shouldExecute(changed and 3 != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = arg1menuState as Composer
                val changed = arg2 as Int
                if (!(composer as Composer).shouldExecute(changed and 3 != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Checks both argument types through the casts but returns the Int unchanged and
                // ignores the ShopifyMedia.
                arg1menuState as Int
                arg2 as ShopifyMedia
                return arg1menuState
            }
            4 -> {
                val composer = arg1menuState as Composer
                val changed = arg2 as Int
                if ((composer as Composer).shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Draws the same drawable as kind 0 with different trailing arguments, and
                    // kind 18 is identical to this branch.
                    ProductComposeCalls.Icon(
                        UiKitComposeCalls.painterResource(R.drawable.screenshot_placeholder_image, composer, 6),
                        null,
                        null,
                        0L,
                        composer,
                        48,
                        12,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                arg1menuState as Int
                arg2 as Category
                // Adds the Category's hash to a running Int, so folding over categories with
                // hashes 10 and 20 from a start of 0 yields 30. Overflow wraps silently, as with
                // any Kotlin Int.
                return arg1menuState + arg2.hashCode()
            }
            6 -> {
                // Returns the Boolean unchanged whatever the element is, including null.
                arg1menuState as Boolean
                arg2 as CoroutineContext.Element?
                return arg1menuState
            }
            7 -> {
                val acc = arg1menuState as CoroutineContext
                val element = arg2 as CoroutineContext.Element
                // Rebuilds a context by adding each element to the accumulator. Kind 8 is the
                // same, and with CoroutineContext.plus an element whose key is already present
                // replaces the older one.
                return acc.plus(element)
            }
            8 -> {
                val acc = arg1menuState as CoroutineContext
                val element = arg2 as CoroutineContext.Element
                return acc.plus(element)
            }
            9 -> {
                val composer = arg1menuState as Composer
                val changed = arg2 as Int
                if (!(composer as Composer).shouldExecute(changed and 3 != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                arg1menuState as Int
                arg2 as Category
                // Unlike kind 5, discards the accumulator and returns only the current Category's
                // hash, so after a fold only the last category counts.
                return arg2.hashCode()
            }
            11 -> {
                // Uses ==, which calls equals and treats two nulls as equal without throwing.
                return arg1menuState == arg2
            }
            12 -> {
                // Counts steps by adding 1 per element, null elements included, so three calls
                // from a start of 0 give 3.
                arg1menuState as Int
                arg2 as CoroutineContext.Element?
                return arg1menuState + 1
            }
            13 -> {
                val composer = arg1menuState as Composer
                val changed = arg2 as Int
                if (!(composer as Composer).shouldExecute(changed and 3 != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = arg1menuState as Composer
                val changed = arg2 as Int
                if (!(composer as Composer).shouldExecute(changed and 3 != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                // Returns the accumulator untouched for elements that are not H0_2, including
                // null.
                val element = arg2 as CoroutineContext.Element?
                return if (element is H0_2<*>) {
                    // A non-Int accumulator is treated as 1. Tracing the values, an accumulator of
                    // 0 returns the element itself, 2 returns 3, and a non-Int such as null
                    // returns 2.
                    val count = (if (arg1menuState is Int) arg1menuState else null) ?: 1
                    if (count == 0) element else count + 1
                } else {
                    arg1menuState
                }
            }
            16 -> {
                // Keeps the first H0_2 seen. Once found is non-null, later elements are ignored,
                // so the result is the earliest match or null if none matched.
                var found = arg1menuState as H0_2<*>?
                val element = arg2 as CoroutineContext.Element?
                if (found == null) {
                    found = if (element is H0_2<*>) element else null
                }
                return found
            }
            17 -> {
                // Records each H0_2 element into the arrays of Op.y_2 at slot d, then returns the
                // same object so it can be threaded through the next call.
                arg1menuState as ThreadState
                val element = arg2 as CoroutineContext.Element?
                if (element is H0_2<*>) {
                    // Stores the result of w on field a in b and the element itself in c, both at
                    // the same index n. d then moves past n, so b and c stay index-aligned, and
                    // both arrays need room for index n.
                    val element2 = element.updateThreadContext(arg1menuState.context)
                    val n = arg1menuState.i
                    arg1menuState.values[n] = element2
                    arg1menuState.i = n + 1
                    arg1menuState.elements[n] = element
                }
                return arg1menuState
            }
            18 -> {
                val composer = arg1menuState as Composer
                val changed = arg2 as Int
                if ((composer as Composer).shouldExecute(changed and 3 != 2, changed and 1)) {
                    ProductComposeCalls.Icon(
                        UiKitComposeCalls.painterResource(R.drawable.screenshot_placeholder_image, composer, 6),
                        null,
                        null,
                        0L,
                        composer,
                        48,
                        12,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                // Writes the navigation controller state into a bundle, or null when there is nothing to save.
                arg1menuState as SaverScope?
                val controller = arg2 as NavController
                val controllerState = NavControllerFields(controller)
                val backStackStates = controllerState.backStackStates
                val backQueue = controllerState.backQueue
                val backStackMap = controllerState.backStackMap
                val navigatorNames = ArrayList<String>()
                emptyMap<String, Any?>()
                // Every section below starts from this same empty bundleOf call whenever
                // savedState is still null.
                val navigatorState = bundleOf(*arrayOf<Pair<String, Any?>>())
                for (entry in (controllerState.navigators.toMap() as Map<*, *>).entries) {
                    val name = entry.key as String
                    val state = (entry.value as Navigator<*>).onSaveState()
                    if (state != null) {
                        navigatorNames.add(name)
                        navigatorState.putBundle(name, state)
                    }
                }
                // savedState stays null until some section has data, so a controller with nothing
                // to save returns null rather than an empty Bundle.
                var savedState: Bundle? = null
                if (!navigatorNames.isEmpty()) {
                    emptyMap<String, Any?>()
                    savedState = bundleOf(*arrayOf<Pair<String, Any?>>())
                    navigatorState.putStringArrayList("android-support-nav:controller:navigatorState:names", navigatorNames)
                    savedState.putBundle("android-support-nav:controller:navigatorState", navigatorState)
                }
                // Stores the back queue in order, converting each entry through U3.k_2(...).b()
                // into a Parcelable, under a single list key.
                if (!backQueue.isEmpty()) {
                    if (savedState == null) {
                        emptyMap<String, Any?>()
                        savedState = bundleOf(*arrayOf<Pair<String, Any?>>())
                    }
                    val entryStates = ArrayList<Parcelable>()
                    for (backStackEntry in backQueue as Iterable<NavBackStackEntry>) {
                        entryStates.add(NavBackStackEntryState(backStackEntry))
                    }
                    savedState.putParcelableArrayList("android-support-nav:controller:backStack", entryStates)
                }
                if (!backStackMap.isEmpty()) {
                    if (savedState == null) {
                        emptyMap<String, Any?>()
                        savedState = bundleOf(*arrayOf<Pair<String, Any?>>())
                    }
                    // destinationIds and ids are filled together by index i, so position k in both
                    // describes the same map entry. For example, a map of 5 to "a" and 7 to null
                    // yields [5, 7] alongside ["a", empty].
                    val destinationIds = IntArray(backStackMap.size)
                    val ids = ArrayList<String>()
                    var i = 0
                    for (entry in (backStackMap as Map<*, *>).entries) {
                        val destinationId = (entry.key as Number).toInt()
                        var id = entry.value as String?
                        val next = i + 1
                        destinationIds[i] = destinationId
                        // Null ids are replaced rather than skipped so that ids keeps exactly one
                        // element per destination id.
                        if (id == null) {
                            id = ""
                        }
                        ids.add(id)
                        i = next
                    }
                    savedState.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds)
                    savedState.putStringArrayList("android-support-nav:controller:backStackIds", ids)
                }
                if (!backStackStates.isEmpty()) {
                    if (savedState == null) {
                        emptyMap<String, Any?>()
                        savedState = bundleOf(*arrayOf<Pair<String, Any?>>())
                    }
                    val stateIds = ArrayList<String>()
                    for (entry in (backStackStates as Map<*, *>).entries) {
                        val id = entry.key as String
                        // Each value is a list of saved entry states, and each is converted with
                        // b() in the order the list holds them.
                        val states = entry.value as ArrayDeque<*>
                        stateIds.add(id)
                        val stateBundles = ArrayList<Parcelable>()
                        for (entryState in states as java.util.AbstractList<NavBackStackEntryState>) {
                            stateBundles.add(entryState)
                        }
                        // Gives each id its own key made from a shared prefix plus the id. The
                        // list of ids written after the loop is what lets those per-id keys be
                        // found again when the state is read back.
                        savedState.putParcelableArrayList("android-support-nav:controller:backStackStates:" + id, stateBundles)
                    }
                    savedState.putStringArrayList("android-support-nav:controller:backStackStates", stateIds)
                }
                // Writes the deep-link flag only when it is true, so a false value adds no key and
                // does not on its own create the Bundle.
                if (controllerState.deepLinkHandled) {
                    if (savedState == null) {
                        emptyMap<String, Any?>()
                        savedState = bundleOf(*arrayOf<Pair<String, Any?>>())
                    }
                    savedState.putBoolean("android-support-nav:controller:deepLinkHandled", controllerState.deepLinkHandled)
                }
                return savedState
            }
            20 -> {
                val clazz = arg1menuState as KClass<Any>
                val types = arg2 as List<*>
                val serializers = EmptySerializersModule().serializersForParameters(types as List<KType>, true)
                // The !! throws a NullPointerException if e_2.I returns null. Kind 21 differs from
                // this branch only in passing 4 to A5.a_2 and in wrapping the result.
                return clazz.parametrizedSerializerOrNull(serializers!!) { (types[0] as KType).classifier }
            }
            21 -> {
                val clazz = arg1menuState as KClass<Any>
                val types = arg2 as List<*>
                val serializers = EmptySerializersModule().serializersForParameters(types as List<KType>, true)
                val serializer: KSerializer<*>? = clazz.parametrizedSerializerOrNull(serializers!!) { (types[0] as KType).classifier }
                // Wraps a found serializer with I7.c_2.y and passes null through unchanged when no
                // serializer was produced.
                return if (serializer != null) (serializer as KSerializer<Any>).nullable else null
            }
            22 -> {
                arg1menuState as String
                arg2 as String
                // Only checks that both arguments are Strings, then does nothing and returns Unit.
                return Unit
            }
            23 -> {
                arg1menuState as String
                arg2 as Function1<*, *>
                // Only checks for a String and a one-argument function, never calls the function,
                // and returns Unit.
                return Unit
            }
            24 -> {
                val composer = arg1menuState as Composer
                val changed = arg2 as Int
                if ((composer as Composer).shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Uses the same flag test as kind 0, drawing R.drawable.test_closet_categories
                    // through ThemedImage when it passes and calling S otherwise.
                    ImageComposablesKt.ThemedImage(
                        null,
                        null,
                        R.drawable.test_closet_categories,
                        null,
                        false,
                        false,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        384,
                        0,
                        4091,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val composer = arg1menuState as Composer
                val changed = arg2 as Int
                if ((composer as Composer).shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Passes a modifier built by androidx.compose.foundation.layout.d_2.p with 40f
                    // and the W0.i_2.b argument to show R.drawable.account_closet_bu. Kind 26 does
                    // the same for R.drawable.profile_blue_flag but without W0.i_2.b.
                    ImageComposablesKt.ThemedImage(
                        Modifier.size(40f.dp),
                        null,
                        R.drawable.account_closet_bu,
                        null,
                        false,
                        false,
                        ContentScale.Fit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        1573254,
                        0,
                        4026,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val composer = arg1menuState as Composer
                val changed = arg2 as Int
                if ((composer as Composer).shouldExecute(changed and 3 != 2, changed and 1)) {
                    ImageComposablesKt.ThemedImage(
                        Modifier.size(40f.dp),
                        null,
                        R.drawable.profile_blue_flag,
                        null,
                        false,
                        false,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        390,
                        0,
                        4090,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val composer = arg1menuState as Composer
                val changed = arg2 as Int
                if (!(composer as Composer).shouldExecute(changed and 3 != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val composer = arg1menuState as Composer
                val changed = arg2 as Int
                if (!(composer as Composer).shouldExecute(changed and 3 != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val acc = arg1menuState as String
                val element = arg2 as CoroutineContext.Element
                // Joins element strings with a comma and a space, and an empty accumulator avoids
                // a leading separator. Starting empty with elements A and B gives "A" and then "A,
                // B".
                return if (acc.length == 0) element.toString() else acc + ", " + element
            }
        }
    }
}
