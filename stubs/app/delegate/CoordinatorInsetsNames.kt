/*
 * Bridge (androidx.coordinatorlayout / androidx.core, not a stand-in): the R8 member names
 * DelegatingAdapter.onApplyWindowInsets uses, mapped to the real API. CoordinatorLayout.o/p are its
 * private mLastInsets/mDrawStatusBarBackground fields (reflection, as CoordinatorLayout's own
 * setWindowInsets is package-private); WindowInsetsCompat.d() = getSystemWindowInsetTop(),
 * insets.a.o() = isConsumed(); LayoutParams.a = its behavior.
 */
package app.delegate

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import android.view.View
import privateaccess.declaredField

private fun coordinatorField(name: String) =
    declaredField(CoordinatorLayout::class.java, name)

internal var CoordinatorLayout.o: WindowInsetsCompat?
    get() = coordinatorField("mLastInsets").get(this) as WindowInsetsCompat?
    set(value) = coordinatorField("mLastInsets").set(this, value)

internal var CoordinatorLayout.p: Boolean
    get() = coordinatorField("mDrawStatusBarBackground").getBoolean(this)
    set(value) = coordinatorField("mDrawStatusBarBackground").setBoolean(this, value)

@Suppress("DEPRECATION")
internal fun WindowInsetsCompat.d(): Int = systemWindowInsetTop

internal val WindowInsetsCompat.a: WindowInsetsCompat get() = this

internal fun WindowInsetsCompat.o(): Boolean = isConsumed

@Suppress("UNCHECKED_CAST")
internal val CoordinatorLayout.LayoutParams.a: CoordinatorLayout.Behavior<View>?
    get() = behavior as CoordinatorLayout.Behavior<View>?
