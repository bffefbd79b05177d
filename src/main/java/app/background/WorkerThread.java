/*
 * Runs one of three background jobs, chosen by which constructor built the thread. It either polls
 * a reference queue and forwards each dequeued IntHolder's value to a Handler, or flushes and
 * releases an AudioTrack and then opens a lock's condition, or opens a ConditionVariable while
 * holding the t_2 monitor. run() casts the two Object fields back by mode, so each constructor and
 * its case must agree on which object goes where.
 */
package app.background;

import androidx.media3.datasource.cache.SimpleCache;
import Rj.u_2;
import app.tasks.ErrorRunnable;

import android.media.AudioTrack;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Message;
import android.os.Process;

import java.lang.ref.ReferenceQueue;

public final class WorkerThread extends Thread {
    // Selects the task run() performs: 0 reference queue cleanup, 1 audio track release, 2 cache init.
    public final int mode;
    public final Object payload;
    public final Object resource;

    public WorkerThread(ReferenceQueue<Object> referenceQueue, Handler handler) {
        this.mode = 0;
        this.resource = referenceQueue;
        this.payload = handler;
        // Daemon status lets the process exit while the endless polling loop below is still
        // running.
        setDaemon(true);
        setName("Picasso-refQueue");
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object resource = this.resource;
        Object payload = this.payload;
        switch (mode) {
            case 0:
                // 10 is Android's background priority, which keeps this loop below the UI thread.
                Process.setThreadPriority(10);
                while (true) {
                    try {
                        ReferenceQueue referenceQueue = (ReferenceQueue) resource;
                        Handler handler = (Handler) payload;
                        // Waits at most one second and yields null on timeout. A queued reference
                        // that is not an IntHolder fails the cast and ends the thread through the
                        // generic catch.
                        IntHolder intHolder = (IntHolder) referenceQueue.remove(1000L);
                        Message message = handler.obtainMessage();
                        if (intHolder != null) {
                            message.what = 3;
                            message.obj = intHolder.value;
                            handler.sendMessage(message);
                        } else {
                            // The message is obtained before the null check, so on a timeout it is
                            // handed back to the pool unused.
                            message.recycle();
                        }
                    } catch (InterruptedException e) {
                        return;
                    } catch (Exception e) {
                        ((Handler) payload).post(new ErrorRunnable(e, 8));
                        // Other failures are posted to the handler's thread as an ErrorRunnable,
                        // and then this thread stops.
                        return;
                    }
                }
            case 1:
                u_2 audioReleaseLock = (u_2) payload;
                AudioTrack audioTrack = (AudioTrack) resource;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // Runs even if flush or release throws, so the condition opens whether or not
                    // the release succeeds.
                    audioReleaseLock.g.open();
                }
            default:
                synchronized (((SimpleCache) payload)) {
                    ((ConditionVariable) resource).open();
                    SimpleCacheCalls.initialize((SimpleCache) payload);
                    SimpleCacheCalls.evictor((SimpleCache) payload).getClass();
                }
                return;
        }
    }

    public WorkerThread(u_2 audioReleaseLock, AudioTrack audioTrack) {
        this.mode = 1;
        this.payload = audioReleaseLock;
        this.resource = audioTrack;
    }

    public WorkerThread(SimpleCache simpleCache, ConditionVariable conditionVariable) {
        super("ExoPlayer:SimpleCacheInit");
        this.mode = 2;
        this.payload = simpleCache;
        this.resource = conditionVariable;
    }
}
