/*
 * Bridge (Facebook SDK internals): the private static state of the SDK's integrity managers, read and
 * written by reflection (Java, so the Kotlin bridges in this package keep platform types, as the
 * decompiled code that uses them does).
 */
package r6;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import privateaccess.PrivateMembers;

final class FacebookFields {
    private FacebookFields() {
    }

    private static Field field(String className, String name) throws ReflectiveOperationException {
        return PrivateMembers.declaredField(Class.forName(className), name);
    }

    static Object get(String className, String name) {
        try {
            return field(className, name).get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(String className, String name, Object value) {
        try {
            field(className, name).set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the private no-argument method of the manager's Kotlin object. */
    static void run(String className, String name) {
        try {
            Class<?> type = Class.forName(className);
            Method method = PrivateMembers.declaredMethod(type, name);
            method.invoke(type.getField("INSTANCE").get(null));
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static java.util.HashSet<String> standardParams() {
        return (java.util.HashSet<String>) get("com.facebook.appevents.integrity.ProtectedModeManager", "standardParams");
    }

    @SuppressWarnings("unchecked")
    static java.util.Set<String> blocklist() {
        java.util.Set<String> blocklist =
                (java.util.Set<String>) get("com.facebook.appevents.integrity.BlocklistEventsManager", "blocklist");
        return blocklist != null ? blocklist : java.util.Collections.<String>emptySet();
    }
}
