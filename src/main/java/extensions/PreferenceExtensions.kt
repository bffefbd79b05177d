/*
 * SharedPreferences helpers in extension form: a JSON string list stored under a key, read with
 * the app's own reader (an absent key gives an empty list).
 */
package extensions

import android.content.SharedPreferences
import app.cart.AppHelpers

fun SharedPreferences.readStringListPreference(key: String): List<String> =
    AppHelpers.readStringListPreference(this, key)
