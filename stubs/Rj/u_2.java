/*
 * Stand-in: ExoPlayer 2.x's audio sink (minified Rj.u_2), whose release thread WorkerThread's
 * audio branch is. That ExoPlayer is not on the class path (the served media3 1.5.1 releases
 * tracks on an executor and has no such field); only the member the thread uses is here: the
 * releasing condition g, which the thread opens once the track is flushed and released.
 */
package Rj;

import android.os.ConditionVariable;

public class u_2 {
    public final ConditionVariable g = new ConditionVariable(true);
}
