/*
 * Shows the MainActivity footer and system bars when visibleState is false and hides them when
 * true; any other activity is left unchanged.
 */
package app.product.detail

import android.app.Activity
import android.view.View
import androidx.compose.runtime.MutableState
import com.dorravex.android.main.MainActivity
import timber.log.Timber

// Method to control the bottom navigation visibility
internal suspend fun setBottomNavigationVisibility(activity: Activity, visibleState: MutableState<Boolean>) {
    (activity as? MainActivity)?.apply {
        binding.footer.apply {
            this.visible = !visibleState.value
            visibility = if (visible) View.VISIBLE else View.GONE
            // Failures from setSystemBarsVisible are only logged, so the footer change stays.
            try {
                setSystemBarsVisible(!visibleState.value)
            } catch (e: java.lang.Exception) {
                Timber.d(e)
            }
        }
    }
}
