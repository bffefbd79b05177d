/*
 * Function object that runs one navigation action on its receiver, chosen by callbackId. It passes
 * arity, flags, owner, receiver, name and signature to the o_2 base and reads receiver back in
 * invoke. Each id casts the receiver to the type that id expects, so the receiver given at
 * construction must match the id or the cast throws.
 */
package app.gallery2

import app.navigation2.AppRouter
import notifications.NotificationsFragment
import app.links.OnboardingStep
import app.hilt.fragment.OrderFragment
import app.filter.ProductFragment
import com.dorravex.model.shared.OnBoardingNavType
import kotlin.jvm.internal.FunctionReferenceImpl

class GalleryCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val callbackId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        // Ids 0, 4, 5 and 6 all go back. Any id not listed, such as 7 or -1, replaces the screen
        // with a new OrderFragment tagged "order".
        when (this.callbackId) {
            0 -> (this.receiver as AppRouter).goBack()
            1 -> {
                val sourceFragment = this.receiver as NotificationsFragment
                val presenter = sourceFragment.onBoardingNavigation
                // Onboarding moves on while another item remains. Only on the last item does the
                // step from routerLazy choose between going back and opening the drawer.
                if (presenter.hasNextItem()) {
                    val router = sourceFragment.getRouter() as AppRouter
                    router.navigateOnBoarding(OnBoardingNavType.NEXT)
                } else {
                    when (sourceFragment.routerLazy.value as OnboardingStep) {
                        OnboardingStep.DRAWER -> (sourceFragment.getRouter() as AppRouter).openDrawer()
                        else -> (sourceFragment.getRouter() as AppRouter).goBack()
                    }
                }
            }
            2 -> (this.receiver as AppRouter).openNotificationSettings()
            3 -> (this.receiver as ProductFragment).dismiss()
            4 -> (this.receiver as AppRouter).goBack()
            5 -> (this.receiver as AppRouter).goBack()
            6 -> (this.receiver as AppRouter).goBack()
            else -> {
                val target = this.receiver as AppRouter
                target.replaceFragment(OrderFragment(), "order", true)
            }
        }
    }
}
