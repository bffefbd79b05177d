/*
 * How a screen is shown (ComposeLambda kind 7): NORMAL as a screen of the app, with its navigation
 * bar; ONBOARDING as a step of the onboarding flow, without it.
 */
package app.navigation

enum class ScreenMode {
    NORMAL,
    ONBOARDING,
}
