/*
 * Holds the start screen state in a flow that the screen fills with items and that others read
 * through authState. Selecting an item saves its link as the selected home screen, even when the
 * link is null. Only a non-null link is published as the selected item.
 */
package app.onboarding

import androidx.lifecycle.ViewModel
import app.action.SingleUseHolder
import app.config.VennConfig
import app.customer.PreferencesStorage
import androidx.media3.datasource.cache.Cache as Media3Cache
import preferences.VennSharedPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
internal class StartScreenViewModel @Inject constructor(
    val vennConfig: VennConfig,
    val vennSharedPreferences: VennSharedPreferences,
    val media3Cache: Media3Cache
) :
    ViewModel() {

    /**
     * Starts with no items and no selection.
     */
    internal val mutableState = MutableStateFlow(ViewState(emptyList(), null))
    val authState = mutableState.asStateFlow()

    /** The app config, under the name the start screen's content hands it on by. */
    val config: VennConfig get() = vennConfig

    internal fun selectItem(item: StartScreenItem) {
        val selectedItem = item.linkConfig
        (vennSharedPreferences as PreferencesStorage).setSelectedHomeScreen(selectedItem)
        // A null link leaves any earlier selection in state unchanged.
        selectedItem?.let { linkConfig -> mutableState.update { it.copy(selectedItem = SingleUseHolder(linkConfig)) } }
    }
}
