/* Stand-in (old ExoPlayer 2.x ConditionVariable, as the embedded app/media/source copy uses it; media3's API differs). Written from its callers in app/media/source, with only the members they use. */
package app.core;

public final class ConditionVariable {
    /** Waiters hold this object's lock and wait while it is false. */
    public boolean isOpen;

    /** Opens the condition and wakes the waiters. */
    public synchronized void open() {
        isOpen = true;
        notifyAll();
    }
}
