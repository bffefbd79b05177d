/*
 * The two private members of media3's SimpleCache that WorkerThread's cache-init branch (the
 * cache's own "ExoPlayer:SimpleCacheInit" thread body) uses: initialize() and the evictor. They are
 * reached by name, as the cache's own thread reaches them.
 */
package app.background;

import androidx.media3.datasource.cache.CacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SimpleCacheCalls {
    private SimpleCacheCalls() {}

    /** Loads the cache's index and files (SimpleCache.initialize). */
    public static void initialize(SimpleCache cache) {
        try {
            Method method = SimpleCache.class.getDeclaredMethod("initialize");
            method.setAccessible(true);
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
            Field field = SimpleCache.class.getDeclaredField("evictor");
            field.setAccessible(true);
            return (CacheEvictor) field.get(cache);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
