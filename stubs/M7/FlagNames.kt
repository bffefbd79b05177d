/*
 * Stand-in (Google measurement's flag-default lambdas, R8-merged into app.support4.SharedProvider;
 * the shipped SDK's R8 names do not exist in the served play-services-measurement 22.1.0):
 * FlagValueSupplier supplies a flag's default (get); FlagDefinitions is the same flag registry as
 * flags.FlagRegistry (remoteconfig.CoreHandler's name for it), whose `all` each default reads first.
 */
package M7

import flags.FlagRegistry

interface FlagValueSupplier {
    fun get(): Any
}

object FlagDefinitions {
    val all: Any get() = FlagRegistry.flags
}
