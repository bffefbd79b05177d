/*
 * Library members that InitTaskRunner's branches reach under the names R8 left in the merged class:
 * fields the libraries keep private (read by reflection, as the library's own lambda read them),
 * and calls whose public form has another name.
 */
package app.core.initialisation

import android.graphics.Bitmap
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import androidx.media3.ui.PlayerView
import androidx.work.impl.Processor
import androidx.work.impl.constraints.trackers.ConstraintTracker
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.provider.AuthenticationActivity
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import privateaccess.declaredMethod
import privateaccess.readPrivateField

/** The processor's lock (WorkManager's Processor.mLock). */
val Processor.lock: Any
    get() = readPrivateField(Processor::class.java, this, "mLock")!!

/** The processor's execution listeners (Processor.mOuterListeners, an ArrayList). */
val Processor.executionListeners: Any
    get() = readPrivateField(Processor::class.java, this, "mOuterListeners")!!

/** The tracker's current constraint state. */
val <T> ConstraintTracker<T>.currentState: T
    get() = state

/** Resumes the continuation with value on the dispatcher's thread, without dispatching again. */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> CancellableContinuation<T>.resumeOn(dispatcher: CoroutineDispatcher, value: T) {
    with(this) { dispatcher.resumeUndispatched(value) }
}

/** Hands a loaded font to the callback (its onFontRetrieved). */
fun ResourcesCompat.FontCallback.onTypefaceLoaded(typeface: Typeface) = onFontRetrieved(typeface)

/** The activity's failure delivery (Auth0's deliverAuthenticationFailure), under its minified name. */
fun AuthenticationActivity.a(error: AuthenticationException) = AuthActivityCalls.deliverFailure(this, error)

object PlayerViewCalls {
    /** PlayerView's image-output step (a private lambda in media3): shows the bitmap as the view's image. */
    @JvmStatic
    fun onImageAvailable(view: PlayerView, bitmap: Bitmap) {
        declaredMethod(PlayerView::class.java, "lambda\$onImageAvailable\$1", Bitmap::class.java)
            .invoke(view, bitmap)
    }
}
