/*
 * The app's getFuture (app/helpers2/MoEngageUtils.kt) wires CallbackToFutureAdapter's completer and
 * future itself, as R8 inlined it: the completer's constructor and fields and the SafeFuture class
 * are package-private in the library, so this class sits in the library's package to reach them;
 * SafeFuture is private to CallbackToFutureAdapter, so it is reached by reflection.
 */
package androidx.concurrent.futures;

import com.google.common.util.concurrent.ListenableFuture;
import privateaccess.PrivateMembers;

public final class CallbackToFutureAdapterCalls {
    private CallbackToFutureAdapterCalls() {}

    /** A completer with nothing attached yet. */
    public static <T> CallbackToFutureAdapter.Completer<T> newCompleter() {
        return new CallbackToFutureAdapter.Completer<>();
    }

    /** The future that the completer completes. */
    public static <T> ListenableFuture<T> newSafeFuture(CallbackToFutureAdapter.Completer<T> completer) {
        try {
            Class<?> type = Class.forName("androidx.concurrent.futures.CallbackToFutureAdapter$SafeFuture");
            java.lang.reflect.Constructor<?> constructor = PrivateMembers.declaredConstructor(
                    type, CallbackToFutureAdapter.Completer.class
            );
            @SuppressWarnings("unchecked")
            ListenableFuture<T> future = (ListenableFuture<T>) constructor.newInstance(completer);
            return future;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object getTag(CallbackToFutureAdapter.Completer<?> completer) {
        return completer.tag;
    }

    public static void setTag(CallbackToFutureAdapter.Completer<?> completer, Object tag) {
        completer.tag = tag;
    }

    public static <T> ListenableFuture<T> getFuture(CallbackToFutureAdapter.Completer<T> completer) {
        try {
            @SuppressWarnings("unchecked")
            ListenableFuture<T> value = (ListenableFuture<T>) PrivateMembers.readPrivateField(
                    CallbackToFutureAdapter.Completer.class, completer, "future");
            return value;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T> void setFuture(CallbackToFutureAdapter.Completer<T> completer, ListenableFuture<T> future) {
        try {
            PrivateMembers.writePrivateField(CallbackToFutureAdapter.Completer.class, completer, "future", future);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The completer's cancellation future lives in a private field: reached by reflection. */
    public static ResolvableFuture<Void> getCancellationFuture(CallbackToFutureAdapter.Completer<?> completer) {
        try {
            @SuppressWarnings("unchecked")
            ResolvableFuture<Void> value = (ResolvableFuture<Void>) PrivateMembers.readPrivateField(
                    CallbackToFutureAdapter.Completer.class, completer, "cancellationFuture");
            return value;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setCancellationFuture(CallbackToFutureAdapter.Completer<?> completer, ResolvableFuture<Void> future) {
        try {
            PrivateMembers.writePrivateField(
                    CallbackToFutureAdapter.Completer.class, completer, "cancellationFuture", future);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Fails a SafeFuture with the given exception. */
    public static boolean setException(ListenableFuture<?> future, Throwable throwable) {
        try {
            java.lang.reflect.Method method = PrivateMembers.declaredMethod(future.getClass(), "setException", Throwable.class);
            return (Boolean) method.invoke(future, throwable);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
