/*
 * Written from remoteconfig.CoreHandler (Google measurement flag defaults): DefaultValueSupplier
 * supplies a flag's default (zza); FlagRegistry.flags is the registry each default reads first
 * (a static read that makes sure the flags are loaded; no flag is held here).
 */
package flags

interface DefaultValueSupplier {
    fun zza(): Any
}

object FlagRegistry {
    @JvmField
    val flags: Any = FlagRegistry::class.java
}
