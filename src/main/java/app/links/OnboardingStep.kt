/*
 * Where an onboarding, start, auth or settings screen was opened from. The router passes it in
 * the fragment arguments (router_type or BUNDLE_TYPE); when no onboarding step is left, AUTH makes
 * the screen go back and DRAWER opens the drawer.
 */
package app.links

enum class OnboardingStep {
    START,
    ONBOARDING,
    NORMAL,
    AUTH,
    DRAWER
}
