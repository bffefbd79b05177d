/*
 * Steps dispatch3's TaskRunner calls under other names: AppUtils.formatIso8601 (Sentry's ISO 8601
 * timestamp of a date) and OverlayPresenter.h (the value OverlayPresenter, imported beside the
 * Intercom class: removes an overlay view from its parent; a guess from the arguments).
 */
package app.dispatch3

import android.view.View
import android.view.ViewGroup
import app.helpers2.AppUtils
import java.util.Date

fun AppUtils.Companion.formatIso8601(date: Date): String = io.sentry.DateUtils.getTimestamp(date)

object OverlayPresenterSteps {
    fun h(presenter: io.intercom.android.sdk.overlay.OverlayPresenter, view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}

val OverlayPresenter: OverlayPresenterSteps get() = OverlayPresenterSteps
