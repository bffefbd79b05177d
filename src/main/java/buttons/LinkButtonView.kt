/*
 * A button view that opens its link through the screen's ButtonLinker (app.kotlin.
 * ClickActionListener kind 2 reads it). Written from that caller; the original view is not in the tree.
 */
package buttons

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import linking.ButtonLinker

open class LinkButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    lateinit var buttonLinker: ButtonLinker
}
