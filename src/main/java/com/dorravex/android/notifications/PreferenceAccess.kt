/*
 * The SharedPreferences file behind the app's preferences, for the push code that reads and
 * writes its keys directly.
 */
package com.dorravex.android.notifications

import app.customer.PreferencesStorage
import preferences.VennSharedPreferences

internal val VennSharedPreferences.preferences get() = (this as PreferencesStorage).preferences
