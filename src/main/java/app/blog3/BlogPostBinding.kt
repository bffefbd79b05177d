/*
 * The views of the blog post screen (layout fragment_blog_post): the Compose top bar, the post's
 * web view, and the loading layer over it with its Lottie animation and progress bar, and the bar
 * of the shoppable product a link in the post named (name, add to basket, basket).
 */
package app.blog3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.dorravex.android.R

class BlogPostBinding(
    val rootLayout: LinearLayout,
    val topBar: ComposeView,
    val contentContainer: WebView,
    val middleContainer: FrameLayout,
    val lottieView: LottieAnimationView,
    val progressBar: ProgressBar,
    val productBar: LinearLayout,
    val productName: TextView,
    val addToBasketButton: Button,
    val basketButton: Button,
) : ViewBinding {

    override fun getRoot(): View = rootLayout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BlogPostBinding {
            val root = inflater.inflate(R.layout.fragment_blog_post, parent, false) as LinearLayout
            if (attachToParent) parent?.addView(root)
            return BlogPostBinding(
                root,
                root.findViewById<View>(R.id.blog_post_top_bar) as ComposeView,
                root.findViewById<View>(R.id.blog_post_content) as WebView,
                root.findViewById<View>(R.id.blog_post_loading) as FrameLayout,
                root.findViewById<View>(R.id.blog_post_lottie) as LottieAnimationView,
                root.findViewById<View>(R.id.blog_post_progress) as ProgressBar,
                root.findViewById<View>(R.id.blog_post_product) as LinearLayout,
                root.findViewById<View>(R.id.blog_post_product_name) as TextView,
                root.findViewById<View>(R.id.blog_post_product_add) as Button,
                root.findViewById<View>(R.id.blog_post_product_basket) as Button,
            )
        }
    }
}
