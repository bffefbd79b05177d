/*
 * Stand-in (MoEngage push SDK): the in-memory image cache of notifications, shared by the process.
 */
package pushbase

class MemoryCache {
    companion object {
        @JvmStatic
        val instance: MemoryCache = MemoryCache()
    }
}
