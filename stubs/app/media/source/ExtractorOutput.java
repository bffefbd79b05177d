/* Stand-in (old ExoPlayer 2.x ExtractorMediaPeriod, the period that reads a source through an extractor (an abstract stand-in: its MediaPeriod methods are not written), as the embedded app/media/source copy uses it; media3's API differs). Written from its callers in app/media/source, with only the members they use. */
package app.media.source;

import android.os.Handler;
import androidx.media3.extractor.SeekMap;
import app.core.ConditionVariable;
import app.tracking.AttentiveTracker;

public abstract class ExtractorOutput implements MediaPeriod {
    public MediaPeriodCallback callback;
    public SourceInfoListener listener;
    public Handler handler;
    public Runnable continueLoadingRunnable;
    public long continueLoadingCheckIntervalBytes;
    public final ConditionVariable loadCondition = new ConditionVariable();
    public SeekMap seekMap;
    public TrackOutputImpl[] sampleQueues = new TrackOutputImpl[0];
    public boolean sampleQueuesBuilt;
    public boolean prepared;
    public boolean released;
    public boolean haveAudioVideoTracks;
    public AttentiveTracker trackState;
    public int dataType;
    public long durationUs = -9223372036854775807L;
    public long length = -1;

    public abstract void maybeThrowError();
}
