/*
 * Stand-in (Auth0 SDK internal, R8-merged into the tree's start-up task): holds the authentication
 * activity that a failed authentication is handed back to.
 */
package auth

import android.app.Activity

class AuthResultHandler(val activity: Activity)
