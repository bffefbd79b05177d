/*
 * Stand-in (an unidentified library whose lambda R8 merged into app.bundle.DispatchLambda, kind 18;
 * nothing in the app builds that kind): the settings object that kind creates fresh and hands to
 * its initializer (setup.ConfigInitializer) before returning it.
 */
package config

/** Settings filled by an initializer: name -> value. */
class Config {
    val values: MutableMap<String, Any?> = LinkedHashMap()
}

object ConfigFactory {
    fun create(): Config = Config()
}
