/*
 * One-off events of the market settings screen.
 */
package app.locale.sync

sealed interface SettingsUiEvent

/** The settings were saved and the basket was refreshed for them: the screen closes. */
object CartUiState : SettingsUiEvent

/** Saving the settings failed: the screen shows an error. */
object ChatButtonSwitchLambda : SettingsUiEvent

/** The clone store changed: the analytics store properties are sent again. */
object AnalyticsEvent : SettingsUiEvent
