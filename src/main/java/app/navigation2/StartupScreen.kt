/*
 * The first screen MainActivity shows after startup, chosen by StartupStateHandler from the
 * config and the stored state.
 */
package app.navigation2

enum class StartupScreen {
    OnBoarding,
    SettingsScreen,
    StartScreen,
    LoginScreen,
    SelectedHomeScreen,
    NotificationsScreen,
}
