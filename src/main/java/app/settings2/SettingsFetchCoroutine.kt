/*
 * Suspending call that requests settings for one id and version, passing along the owner's map.
 */
package app.settings2

import Cd.c_2

class SettingsFetchCoroutine(
    val owner: c_2,
    val settingsId: String,
    val version: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val api = owner.e as Ob.a_2
        val map = owner.b()
        return api.a(settingsId, version, map)
    }
}
