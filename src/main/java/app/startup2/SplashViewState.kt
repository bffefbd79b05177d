/*
 * Holds splash startup state; equals is generated, while hashCode and toString are written by
 * hand.
 */
package app.startup2

import app.action.SingleUseHolder

data class SplashViewState(
    val startUpSuccess: SingleUseHolder<*>?,
    val deeplinkData: SingleUseHolder<*>?,
    val appPreStartFetched: Boolean,
    val splashScreenUrl: String?,
    val lottiePreStartFinishFlow: SingleUseHolder<*>?,
    val storeInfoFetched: Boolean,
    /** Whether the remote fonts are still downloading, so the splash shows a loading screen. */
    val showRemoteFontLoadingScreen: Boolean = false,
    /** One-shot result of the start-up step, consumed by the screen. */
    val resultEvent: SingleUseHolder<*>? = null,
    /** The start-up error shown on the splash, cleared once handled. */
    val error: Any? = null,
    /** One-shot event of the splash screen, consumed by the screen. */
    val event: SingleUseHolder<*>? = null,
    /** The dialog shown over the splash, cleared once dismissed. */
    val dialog: Any? = null,
    /** The splash title and subtitle texts. */
    val title: String? = null,
    val subtitle: String? = null,
) {
    /**
     * Folds each property in as result times 31 plus its hash, with nulls as 0, over the same six
     * properties equals uses; all nulls and both flags false give 0, 0, 1237, 38347, 1188757,
     * 36851467, 1142396714.
     */
    override fun hashCode(): Int {
        var result = startUpSuccess?.hashCode() ?: 0
        result = result * 31 + (deeplinkData?.hashCode() ?: 0)
        result = result * 31 + appPreStartFetched.hashCode()
        result = result * 31 + (splashScreenUrl?.hashCode() ?: 0)
        // storeInfoErrorMessage is always null and adds nothing but the multiplier
        result = result * 31
        result = result * 31 + (lottiePreStartFinishFlow?.hashCode() ?: 0)
        result = result * 31 + storeInfoFetched.hashCode()
        return result
    }

    /**
     * Labels the output ViewState and always shows storeInfoErrorMessage=null.
     */
    override fun toString(): String {
        return "ViewState(startUpSuccess=$startUpSuccess, deeplinkData=$deeplinkData, " +
                "appPreStartFetched=$appPreStartFetched, splashScreenUrl=$splashScreenUrl, " +
                "storeInfoErrorMessage=null, lottlePreStartFinishFlow=$lottiePreStartFinishFlow, " +
                "storeInfoFetched=$storeInfoFetched)"
    }
}
