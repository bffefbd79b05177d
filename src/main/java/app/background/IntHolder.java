/*
 * A weak reference that carries a value, the type of what WorkerThread's reference-queue branch
 * (Picasso's cleanup thread) takes off the queue: when the referent is collected, the value is
 * sent to the handler. Written from that caller (it reads value only).
 */
package app.background;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class IntHolder extends WeakReference<Object> {
    public final Object value;

    public IntHolder(Object referent, ReferenceQueue<Object> queue, Object value) {
        super(referent, queue);
        this.value = value;
    }
}
