/*
 * The state of one row of the market settings screen (language, country, currency, customer tag,
 * clone store...): hidden, or shown with its value and the values to choose from.
 */
package app.locale

interface SettingsCellState
