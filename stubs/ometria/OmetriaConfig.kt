/*
 * Stand-in (Ometria SDK): the API token and the application it was set up with.
 */
package ometria

import android.content.Context

class OmetriaConfig(val apiToken: String, val application: Context)
