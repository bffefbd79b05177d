/*
 * Immutable startup UI state that jobs replace through copy; every field defaults to null, empty,
 * zero or false, so ViewState() with no arguments is a complete starting value.
 */
package app.startup

import app.action.SingleUseHolder
import app.lock.LockHeaderState
import app.navigation2.StartupScreen
import app.tabbar.TabBarItem

data class ViewState(
    val lockStatus: SingleUseHolder<LockHeaderState>? = null,
    val startDestination: SingleUseHolder<StartupScreen>? = null,
    val startMainApp: SingleUseHolder<Unit>? = null,
    val changeCloneStore: SingleUseHolder<Unit>? = null,
    val tabBarItems: List<TabBarItem> = emptyList(),
    val basketCount: Int = 0,
    val detectedCountry: String? = null,
    val wishListCount: Int = 0,
    val storeInfoFetched: Boolean = false,
) {
    companion object {
        /**
         * The copy the startup collectors written in Java call: bit i of mask set keeps the i-th
         * property of [state] as it is, a clear bit takes the value passed. The last argument is
         * the unused marker those calls pass as null.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            state: ViewState,
            lockStatus: SingleUseHolder<LockHeaderState>?,
            startDestination: SingleUseHolder<StartupScreen>?,
            startMainApp: SingleUseHolder<Unit>?,
            changeCloneStore: SingleUseHolder<Unit>?,
            tabBarItems: List<TabBarItem>?,
            basketCount: Int,
            detectedCountry: String?,
            wishListCount: Int,
            storeInfoFetched: Boolean,
            mask: Int,
            @Suppress("UNUSED_PARAMETER") marker: Void?,
        ): ViewState = state.copy(
            lockStatus = if (mask and 1 != 0) state.lockStatus else lockStatus,
            startDestination = if (mask and 2 != 0) state.startDestination else startDestination,
            startMainApp = if (mask and 4 != 0) state.startMainApp else startMainApp,
            changeCloneStore = if (mask and 8 != 0) state.changeCloneStore else changeCloneStore,
            tabBarItems = if (mask and 16 != 0 || tabBarItems == null) state.tabBarItems else tabBarItems,
            basketCount = if (mask and 32 != 0) state.basketCount else basketCount,
            detectedCountry = if (mask and 64 != 0) state.detectedCountry else detectedCountry,
            wishListCount = if (mask and 128 != 0) state.wishListCount else wishListCount,
            storeInfoFetched = if (mask and 256 != 0) state.storeInfoFetched else storeInfoFetched,
        )
    }
}
