/*
 * Supplies the default ViewModelProvider factory of a lazily resolved owner, falling back to the
 * fragment's own default factory.
 */
package app.product.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(
    val captured: StoryFragment,
    val extra: Lazy<ViewModelStoreOwner>,
    val captureVar: Int
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Both captureVar branches compute the same factory.
        return when (captureVar) {
            0 -> {
                // Reading extra.value resolves the lazy owner on the first call. An owner without
                // a default factory falls back to the fragment's factory.
                val owner = extra.value as? HasDefaultViewModelProviderFactory
                owner?.defaultViewModelProviderFactory ?: captured.defaultViewModelProviderFactory
            }
            else -> {
                val owner = extra.value as? HasDefaultViewModelProviderFactory
                owner?.defaultViewModelProviderFactory ?: captured.defaultViewModelProviderFactory
            }
        }
    }
}
