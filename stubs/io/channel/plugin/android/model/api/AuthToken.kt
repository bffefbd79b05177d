/*
 * Stand-in (Channel.io plugin SDK): an app's auth token as the plugin API returns it.
 */
package io.channel.plugin.android.model.api

class AuthToken(val accessToken: String? = null, val refreshToken: String? = null)
