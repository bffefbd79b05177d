/*
 * Bridge (androidx.viewpager2 / android.view.autofill, not a stand-in): names DelegatingAdapter
 * uses. ViewPager2.r = isUserInputEnabled, b(item, smooth) = setCurrentItem(item, smooth).
 * notifyViewVisibilityChanged takes the adapter's nullable view and hands it to the platform
 * method, which needs one (a null view fails here, as it would in the platform call).
 */
package app.delegate

import android.os.Build
import android.view.View
import android.view.autofill.AutofillManager
import androidx.annotation.RequiresApi
import androidx.viewpager2.widget.ViewPager2

internal val ViewPager2.r: Boolean get() = isUserInputEnabled

internal fun ViewPager2.b(item: Int, smoothScroll: Boolean) = setCurrentItem(item, smoothScroll)

@RequiresApi(Build.VERSION_CODES.O_MR1)
internal fun AutofillManager.notifyViewVisibilityChanged(view: View?, virtualId: Int, isVisible: Boolean) =
    notifyViewVisibilityChanged(requireNotNull(view), virtualId, isVisible)
