/*
 * A product card view whose tap opens the product (app.kotlin.ClickActionListener kind 15 reads its
 * router). Written from that caller; the original view is not in the tree.
 */
package productcard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.links.AppNavigator

open class ProductCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    lateinit var router: AppNavigator
}
