/*
 * A saved search's product list screen, as far as its product taps go (ScreenLambda kind 14): a tap
 * opens the product through productLinks(), tracked with the list source.
 */
package search

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.config.ApplicationComponent
import dagger.hilt.android.internal.managers.FragmentComponentManager
import links.ProductLinks
import tracking.ListSource

class SavedSearchFragment : Fragment() {
    private lateinit var links: ProductLinks

    /** The list the products are shown in: the product list screen. */
    val listSource: MutableState<ListSource> = mutableStateOf(ListSource(ScreenLocation(TrackingSource.PLP)))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = FragmentComponentManager(this).generatedComponent() as ApplicationComponent
        links = ProductLinks(component.appComponent.getRouter())
    }

    fun productLinks(): ProductLinks = links
}
