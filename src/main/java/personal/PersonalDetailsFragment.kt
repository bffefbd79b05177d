/*
 * The personal details screen (ScreenLambda kind 17): the settings fragment's email and first name
 * of the signed-in customer, drawn by its own kind.
 */
package personal

import settings.SettingsFragment

class PersonalDetailsFragment : SettingsFragment(17)
