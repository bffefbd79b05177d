/*
 * The access-token refresh of dispatch2's TaskRunner kind 24 (the Facebook SDK's refresh batch
 * callback): pending permission callbacks with their data, and the queued refresh requests with
 * the refresh result, the old token, the permission sets and the manager's in-progress flag.
 * Written from that caller; the manager is the SDK's AccessTokenManager.
 */
package app.auth

import com.facebook.AccessToken
import java.util.concurrent.atomic.AtomicBoolean

fun interface PermissionCallback {
    fun onResult(data: PermissionData)
}

interface PermissionData

interface PermissionRequest {
    val callbacks: List<PermissionRequestItem>
}

interface PermissionRequestItem {
    val refreshResult: RefreshResult
    val accessToken: AccessToken
    val permissionsCallSucceeded: AtomicBoolean
    val permissions: Set<String>
    val declinedPermissions: Set<String>
    val expiredPermissions: Set<String>
    val manager: RefreshState
}

/** What the token refresh answered; expiresAt and expiresIn are seconds, 0 when absent. */
interface RefreshResult {
    val accessToken: Any?
    val expiresAt: Int
    val expiresIn: Int
    val dataAccessExpirationTime: Any?
    val graphDomain: Any?
}

interface RefreshState {
    val refreshInProgress: AtomicBoolean
}

object AccessTokenManager {
    /** The SDK's token manager. */
    val instanceHolder: AccessTokenManager
        get() = this

    fun l(): com.facebook.AccessTokenManager = com.facebook.AccessTokenManager.getInstance()
}

/** Sets the current token (the manager's public setter also saves it to the cache). */
fun com.facebook.AccessTokenManager.setCurrentAccessToken(token: AccessToken?, saveToCache: Boolean) {
    currentAccessToken = token
}
