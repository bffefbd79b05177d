/*
 * Wraps one of three AppRouter calls as a no-argument Kotlin function, so the call can be stored
 * and run later. invoke() picks the call from kind, which is fixed at construction, and always
 * returns Unit.
 */
package app.navigation2;

import app.links.OnboardingStep;

// Deferred router call; kind selects which navigation step runs.
public final class NavigationAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final AppRouter owner;

    public NavigationAction(AppRouter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                owner.showStartScreen(OnboardingStep.START, true);
                return kotlin.Unit.INSTANCE;
            case 1:
                owner.showNotificationPermission(OnboardingStep.START, true);
                return kotlin.Unit.INSTANCE;
            // Kind 2 and any unlisted value open the drawer, so an out-of-range kind never throws
            // here.
            case 2:
            default:
                owner.openDrawer();
                return kotlin.Unit.INSTANCE;
        }
    }
}
