/* Stand-in (old ExoPlayer 2.x ExtractorMediaSource's source info listener, as the embedded app/media/source copy uses it; media3's API differs). Written from its callers in app/media/source, with only the members they use. */
package app.media.source;

public class SourceInfoListener {
    public long timelineDurationUs = -9223372036854775807L;
    public boolean timelineIsSeekable;

    /** Takes the new duration and seekability. */
    public void onSourceInfoRefreshed(long durationUs, boolean isSeekable) {
        this.timelineDurationUs = durationUs;
        this.timelineIsSeekable = isSeekable;
    }
}
