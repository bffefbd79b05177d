/*
 * Base of the app's injected custom views (AddressView, AddressFormView, ColoredSquareGridView): a
 * LinearLayout that reaches the view component of its host through Hilt's ViewComponentManager.
 * Each subclass injects itself once from generatedComponent() and records that in injected.
 */
package addresses

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class BaseAddressView(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    // The constructor variant the compiled code selected; every variant builds the same view.
    @Suppress("UNUSED_PARAMETER") flags: Int,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), GeneratedComponentManager<Any> {

    var injected = false

    private val componentManager by lazy { ViewComponentManager(this, false) }

    final override fun generatedComponent(): Any = componentManager.generatedComponent()
}
