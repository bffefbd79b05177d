/*
 * The two private members of media3's SimpleCache that WorkerThread's cache-init branch (the
 * cache's own "ExoPlayer:SimpleCacheInit" thread body) uses: initialize() and the evictor. They are
 * reached by name, as the cache's own thread reaches them.
 */
package app.background;

import androidx.media3.datasource.cache.CacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import privateaccess.PrivateMembers;

public final class SimpleCacheCalls {
    private SimpleCacheCalls() {}

    /** Loads the cache's index and files (SimpleCache.initialize). */
    public static void initialize(SimpleCache cache) {
        try {
            Method method = PrivateMembers.declaredMethod(SimpleCache.class, "initialize");
            method.invoke(cache);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The cache's evictor. */
    public static CacheEvictor evictor(SimpleCache cache) {
        try {
            return (CacheEvictor) PrivateMembers.readPrivateField(SimpleCache.class, cache, "evictor");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
