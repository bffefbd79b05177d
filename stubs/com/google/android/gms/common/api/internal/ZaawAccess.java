/*
 * Bridge (not a stand-in): the package-private synthetic members of Play services' zaaw (the
 * GoogleApiClient connecting state) and zabi that app.util.task.GuardedTask's locked branch (the
 * body of zaaw's own zaav runnables) uses. javac does not see synthetic members, so each is
 * reached by name; each only calls the real member.
 */
package com.google.android.gms.common.api.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.locks.Lock;
import privateaccess.PrivateMembers;

public final class ZaawAccess {
    private ZaawAccess() {}

    /** The client's lock (zaaw.zap). */
    public static Lock zap(zaaw guard) {
        return (Lock) call(zaaw.class, "zap", new Class<?>[] {zaaw.class}, null, guard);
    }

    /** Hands a runtime failure of the locked work to the client (zaaw.zak(guard).zam(e)). */
    public static void zam(zaaw guard, RuntimeException e) {
        Object client = call(zaaw.class, "zak", new Class<?>[] {zaaw.class}, null, guard);
        call(zabi.class, "zam", new Class<?>[] {RuntimeException.class}, client, e);
    }

    private static Object call(Class<?> owner, String name, Class<?>[] types, Object target, Object... args) {
        try {
            Method method = PrivateMembers.declaredMethod(owner, name, types);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
