/*
 * Stand-in (the media3 background task's configuration, internal in the library): its name and
 * whether it runs in the foreground.
 */
package work

class TaskConfig(@JvmField val name: String = "", @JvmField val foreground: Boolean = false)
