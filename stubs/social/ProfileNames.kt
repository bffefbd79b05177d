/*
 * Bridges (Facebook SDK, under the names the decompiled profile code uses): Setting = Profile,
 * ModuleRenderer = ProfileManager (setCurrent = its current profile, which the SDK writes to its
 * cache), InvalidUriException = FacebookException.
 */
package social

import com.facebook.Profile
import com.facebook.ProfileManager

typealias Setting = Profile

typealias ModuleRenderer = ProfileManager

typealias InvalidUriException = com.facebook.FacebookException

fun ProfileManager.setCurrent(profile: Profile?, writeToCache: Boolean) {
    currentProfile = profile
}
