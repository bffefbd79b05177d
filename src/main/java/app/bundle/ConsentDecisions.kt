/*
 * The consent handler app.bundle.ActionDispatcher's default branch calls on its bound receiver
 * (`ComponentOwner.onConsent(ConsentType)`), written from that one caller. Our reading (a guess):
 * after a consent decision the main activity applies the decisions the consent SDK now holds to
 * analytics (MainActivity.applyAnalyticsConsent, as it does when consent is ready); other owners
 * have nothing to apply.
 */
package app.bundle

import app.consent.ConsentType
import app.di.ComponentOwner
import com.dorravex.android.main.MainActivity
import com.usercentrics.sdk.Usercentrics

@Suppress("UNUSED_PARAMETER")
fun ComponentOwner.onConsent(type: ConsentType) {
    val activity = this as? MainActivity ?: return
    Usercentrics.isReady({ status -> activity.applyAnalyticsConsent(status.consents) }, { })
}
