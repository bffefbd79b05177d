/* Stand-in (old ExoPlayer 2.x ExtractorMediaPeriod.TrackState, as the embedded app/media/source copy uses it; media3's API differs). Written from its callers in app/media/source, with only the members they use. */
package app.tracking;

import androidx.media3.extractor.SeekMap;
import app.media.source.AuxData;

public final class AttentiveTracker {
    public final SeekMap seekMap;
    public final AuxData tracks;
    public final boolean[] trackIsAudioVideoFlags;

    public AttentiveTracker(SeekMap seekMap, AuxData tracks, boolean[] trackIsAudioVideoFlags) {
        this.seekMap = seekMap;
        this.tracks = tracks;
        this.trackIsAudioVideoFlags = trackIsAudioVideoFlags;
    }
}
