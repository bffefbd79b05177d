/* Stand-in (MoEngage SDK, no registry serves it): the push image cache (pushbase.MemoryCache). */
package imagecache

typealias MemoryCache = pushbase.MemoryCache
