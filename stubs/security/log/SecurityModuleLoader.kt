/*
 * Stand-in (MoEngage SDK): the loader of the SDK's optional security module, which is not present
 * here.
 */
package security.log

object SecurityModuleLoader {
    const val tag: String = "Core_SecurityManager"
}
