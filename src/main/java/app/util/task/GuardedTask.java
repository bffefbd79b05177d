/*
 * Runs subclass work in one of two wrapped modes fixed at construction. Kinds 0 and 1 run doWork
 * with the current thread renamed to a preformatted name. Kind 2 runs doLockedWork while holding a
 * lock obtained through a zaaw guard. payload holds whichever object the chosen mode needs, and
 * run casts it back according to kind.
 */
package app.util.task;

import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.ZaawAccess;

import java.util.Locale;

import app.util.thread.ThreadNames;

public abstract class GuardedTask implements Runnable {

    // Holds the thread name for kinds 0 and 1, the guard for kind 2.
    public final Object payload;
    public final int kind;

    public GuardedTask(zaaw guard) {
        kind = 2;
        this.payload = guard;
    }

    /**
     * Only kinds 0 and 1 suit this constructor: with any other kind, payload is a String and run's
     * default branch fails with ClassCastException when casting it to zaaw. Formatting with
     * Locale.US keeps the thread name independent of the default locale.
     */
    public GuardedTask(int kind, String format, Object[] args) {
        this.kind = kind;
        switch (kind) {
            case 1:
                {
                    // Reading the field initializes its class before the name is formatted.
                    byte[] bytes = ThreadNames.BYTES;
                    payload = String.format(Locale.US, format, args);
                    return;
                }
            default:
                {
                    byte[] bytes = TaskNames.BYTES;
                    payload = String.format(Locale.US, format, args);
                    return;
                }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    // The old name is saved first so that finally can restore it even if doWork
                    // throws, leaving the thread with its previous name.
                    final String name = Thread.currentThread().getName();
                    final String taskname = ((String) payload);
                    Thread.currentThread().setName(taskname);
                    try {
                        doWork();
                    } finally {
                        Thread.currentThread().setName(name);
                    }
                    return;
                }
            case 1:
                {
                    final String name = Thread.currentThread().getName();
                    final String taskname = ((String) payload);
                    Thread.currentThread().setName(taskname);
                    try {
                        doWork();
                    } finally {
                        Thread.currentThread().setName(name);
                    }
                    return;
                }
            default:
                {
                    // Runs the locked work unless interrupted; runtime failures go to the guard.
                    zaaw guard = (zaaw) payload;
                    // The lock is taken before the try, so unlock in finally runs only once the
                    // lock was acquired. Thread.interrupted also clears the interrupt flag, so a
                    // skipped run leaves the thread no longer marked as interrupted.
                    ZaawAccess.zap(guard).lock();
                    try {
                        if (!Thread.interrupted()) {
                            doLockedWork();
                        }
                    } catch (RuntimeException e) {
                        // Only a RuntimeException is handed on; an Error still propagates after
                        // finally releases the lock.
                        ZaawAccess.zam(guard, e);
                    } finally {
                        ZaawAccess.zap(guard).unlock();
                    }
                    return;
                }
        }
    }

    /**
     * Called only for kinds 0 and 1, while the task name is applied to the thread.
     */
    public abstract void doWork();

    /**
     * Called only for kind 2, while the lock is held and the thread was not interrupted.
     */
    public abstract void doLockedWork();
}
