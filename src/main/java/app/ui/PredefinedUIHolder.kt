/*
 * Groups UI data, the consent manager and the delegating view adapter into one value.
 */
package app.ui

import app.delegate.DelegatingAdapter
import consent.ConsentManager
import model.UiData

internal data class PredefinedUIHolder(
    val data: UiData,
    val consentManager: ConsentManager,
    val viewHandlers: DelegatingAdapter
)
