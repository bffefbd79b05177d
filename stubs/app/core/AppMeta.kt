/*
 * Stand-in (MoEngage SDK): the host app's version code and version name, as its package says.
 */
package app.core

class AppMeta(val versionCode: Long, val versionName: String)
