/*
 * The router calls the content screen (ComposeLambda kind 16) hands on as references that the
 * page navigator's calls (app.callbacks.PageNavigatorCalls) don't cover, each carried out by the
 * router's own screens.
 */
package app.concierge

import app.digitalgenius.DigitalGeniusChatFragment
import app.links.AppNavigator
import app.links.OnboardingStep
import app.links.openAuthScreen
import app.navigation2.AppRouter
import com.dorravex.model.api.product.Product

/** The settings screen (market, language, currency), opened from a running app. */
fun AppNavigator.goToSettingsFragment() = showSettings(OnboardingStep.NORMAL)

/** The account screen, with a back button. */
fun AppRouter.goToAccountFragment() = openProfile()

/** The sign-in screen on its login tab. */
fun AppNavigator.goToLoginFragment() = openAuthScreen()

/** The system share sheet for [shareUrl]. */
fun AppNavigator.goToShareIntentAction(shareUrl: String) = shareText(shareUrl)

/** The product page of [productId], with the [product] already loaded when there is one. */
fun AppNavigator.goToProduct(productId: String, product: Product?) = showProductDetail(productId, product)

/** The DigitalGenius chat screen, as the page's chat action shows it (app/focus/DispatchingAction kind 27). */
fun AppRouter.goToDigitalGeniusChatFragment() =
    showFragment(DigitalGeniusChatFragment(), "DigitalGeniusChatFragment", true)
