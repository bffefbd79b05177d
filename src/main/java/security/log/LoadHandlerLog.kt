/*
 * Gives the log message for a missing security module, prefixed with the loader's tag.
 */
package security.log

object LoadHandlerLog : () -> String {
    override fun invoke(): String {
        return StringBuilder().append(SecurityModuleLoader.tag).append(" loadHandler() : Security module not found")
            .toString()
    }
}
