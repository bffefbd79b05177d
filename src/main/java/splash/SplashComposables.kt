/*
 * The splash content's pieces in the call form of callers that hold the Composer: the bundled or
 * remote Lottie animation (the callback runs once it has played through) and the splash video.
 */
package splash

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.media3.datasource.cache.Cache
import app.compose.screens.composeIn
import app.config.InfoConfigProvider
import app.startup2.SplashVideoPlayer
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

object SplashComposables {

    /** The animation in the app's assets under [fileName]. */
    fun LottieAssetAnimation(fileName: String, onFinished: () -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) { SplashAnimation(LottieCompositionSpec.Asset(fileName), onFinished) }

    /** The animation at [url]; without one the splash goes on at once. */
    fun RemoteAnimation(url: String?, onFinished: () -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) {
            if (url != null) {
                SplashAnimation(LottieCompositionSpec.Url(url), onFinished)
            } else {
                LaunchedEffect(Unit) { onFinished() }
            }
        }

    /** The configured splash video when [showVideo]; [onFinished] runs at its end, or at once. */
    fun SplashVideo(configProvider: Any?, mediaSource: Cache, showVideo: Boolean, onFinished: () -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) { SplashVideoPlayer(configProvider as InfoConfigProvider, mediaSource, showVideo, onFinished) }
}

@Composable
private fun SplashAnimation(spec: LottieCompositionSpec, onFinished: () -> Unit) {
    val composition = rememberLottieComposition(spec)
    val progress = animateLottieCompositionAsState(composition.value)
    LottieAnimation(composition.value, { progress.value }, Modifier.fillMaxSize())
    LaunchedEffect(composition.value, progress.isAtEnd) {
        if (composition.value != null && progress.isAtEnd) onFinished()
    }
}
