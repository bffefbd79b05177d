/* Loads a class by name without initialising it; null when the loader does not have it (kotlin-reflect's tryLoadClass). */
package reflectsupport

object ClassLoading {
    @JvmStatic
    fun tryLoadClass(loader: ClassLoader, name: String): Class<*>? =
        try {
            Class.forName(name, false, loader)
        } catch (e: ClassNotFoundException) {
            null
        }
}
