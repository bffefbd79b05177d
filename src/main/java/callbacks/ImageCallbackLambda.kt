/*
 * The loading-state callback of the account header image (kind 11): a failed load is logged, the
 * other states need nothing.
 */
package callbacks

import coil.compose.AsyncImagePainter
import timber.log.Timber

class ImageCallbackLambda(val kind: Int) : (Any?) -> Unit {

    override fun invoke(state: Any?) {
        if (state is AsyncImagePainter.State.Error) {
            Timber.w(state.result.throwable, "Account header image failed to load")
        }
    }
}
