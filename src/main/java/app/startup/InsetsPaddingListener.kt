/*
 * Applies window insets as padding to a view and to the main activity's bottom navigation footer.
 * kind records which constructor built the instance: the MainActivity form handles the insets
 * here, while the View form hands everything to ViewExtensionsKt.a with its flags and target.
 * applyTopInset decides whether the top inset becomes padding. consumeBottomInset chooses between
 * zeroing the content view's padding and padding it on three sides.
 */
package app.startup

import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.dorravex.android.main.MainActivity
import com.dorravex.android.main.bottomTab.VennBottomNavigationView
import androidx.core.view.OnApplyWindowInsetsListener as u_2
import androidx.core.view.WindowInsetsCompat as z0_2
import io.channel.plugin.android.extension.ViewExtensionsKt

class InsetsPaddingListener : u_2 {
    val kind: Int
    val applyTopInset: Boolean
    val consumeBottomInset: Boolean
    /**
     * Typed as KeyEvent.Callback because both View and MainActivity implement it, and each branch
     * casts it back to the type its constructor took.
     */
    val target: KeyEvent.Callback

    constructor(target: View, applyTopInset: Boolean, consumeBottomInset: Boolean) {
        kind = 1
        this.applyTopInset = applyTopInset
        this.consumeBottomInset = consumeBottomInset
        this.target = target
    }

    constructor(target: MainActivity, applyTopInset: Boolean, consumeBottomInset: Boolean) {
        kind = 0
        this.target = target
        this.applyTopInset = applyTopInset
        this.consumeBottomInset = consumeBottomInset
    }

    override fun onApplyWindowInsets(view: View, insets: z0_2): z0_2 {
        when (kind) {
            0 -> {
                val mainActivity = target as MainActivity
                // Left, top and right come from g(519), while the footer's bottom padding comes
                // from g(2).
                val it = insets.getInsets(519)
                val it2 = insets.getInsets(2)
                val bottom = it2.bottom
                val coerceAtLeast = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 48.0f,
                    mainActivity.resources.displayMetrics
                )

                val top = if (applyTopInset) it.top else 0
                val left = it.left
                val right = it.right
                if (consumeBottomInset) {
                    // The footer keeps its existing left, top and right padding, and only its
                    // bottom is replaced.
                    view.setPadding(0.toInt(), 0.toInt(), 0.toInt(), 0.toInt())
                    val vennBottomNavigationView = mainActivity.binding.footer as VennBottomNavigationView
                    vennBottomNavigationView.setPadding(vennBottomNavigationView.paddingLeft, vennBottomNavigationView
                            .paddingTop, vennBottomNavigationView.paddingRight, bottom)
                } else {
                    view.setPadding(left, top, right, 0.toInt())
                    val vennBottomNavigationView = mainActivity.binding.footer as VennBottomNavigationView
                    var layoutParams = vennBottomNavigationView.layoutParams
                    // Any bottom margin is cleared so that the bottom padding alone sets the gap;
                    // layout params of other types are left unchanged.
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        layoutParams.bottomMargin = 0
                        vennBottomNavigationView.layoutParams = layoutParams
                    }
                    vennBottomNavigationView.setPadding(0, 0, 0, bottom)
                }
                // The incoming insets are not passed on, and z0_2.b is returned instead.
                return z0_2.CONSUMED
            }
            else -> return ViewExtensionsKt.a(applyTopInset, consumeBottomInset, target as View, view, insets)
        }
    }
}
