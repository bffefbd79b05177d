/*
 * Stand-in (MoEngage SDK, minified name as MoEngageUtils uses it): an SDK instance's key-value store
 * on Android shared preferences (a).
 */
package Ia

import android.content.SharedPreferences

class a_2(val a: SharedPreferences)
