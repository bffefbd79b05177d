/*
 * Custom view that shows ColoredSquareGridItem entries by rendering the ColoredSquareGrid
 * composable into the ComposeView held by its binding.
 */
package app.blog.menu

import addresses.BaseAddressView
import android.content.Context
import android.util.AttributeSet
import androidx.compose.ui.platform.ComposeView
import app.ui.binding.ComposeBinding
import app.config.VennConfig
import addresses.ComponentSource
import app.config.ComponentHolder

/**
 * Compose-based implementation for the ColoredSquareGridView.
 */
class ColoredSquareGridView(
    context: Context?,
    attrs: AttributeSet?,
    defStyle: Int,
    defStyleRes: Int,
    flags: Int
) : BaseAddressView(context, attrs, defStyle, defStyleRes, flags) {

    /** The form that code building the view by hand uses: no attributes, default style. */
    constructor(context: Context) : this(context, null, 0, 0, 0)

    /**
     * Both binding and vennConfig must be assigned before setItems runs, or the lateinit access
     * throws.
     */
    lateinit var binding: ComposeBinding

    lateinit var vennConfig: VennConfig

    /** The config comes from the app's component once; the grid draws in a ComposeView of its own. */
    init {
        if (!isInEditMode && !injected) {
            injected = true
            vennConfig = ((generatedComponent() as ComponentSource) as ComponentHolder).appComponent.vennConfigProvider.get() as VennConfig
        }
        val composeView = ComposeView(getContext())
        addView(composeView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        binding = ComposeBinding(composeView, composeView, 0)
    }

    /**
     * Sets the grid items to display.
     */
    fun setItems(items: List<ColoredSquareGridItem>) {
        (binding.composeHost as ComposeView).let { composeView ->
            composeView.visibility = VISIBLE
            // Each call replaces any earlier content with the new item list.
            composeView.setContent {
                ColoredSquareGrid(items = items, vennConfig = vennConfig)
            }
        }
    }
}
