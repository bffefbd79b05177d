/*
 * Copies tab bar items, basket and wish list counts from each session UI state emission into the
 * main view state, keeping its other fields.
 */
package app.startup

import com.dorravex.android.main.MainActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

suspend fun collectTabBarItems(activity: MainActivity) {
    activity.sessionViewModel.uiState.collectLatest {
        activity.mainViewModel._uiState.update { state ->
            state.copy(
                tabBarItems = it.tabBarItems,
                basketCount = it.basketCount,
                wishListCount = it.wishListCount
            )
        }
    }
}
