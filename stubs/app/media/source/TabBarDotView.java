/* Stand-in (old ExoPlayer 2.x SampleMetadataQueue, as the embedded app/media/source copy uses it; media3's API differs). Written from its callers in app/media/source, with only the members they use. */
package app.media.source;

import app.helpers.Format;

public class TabBarDotView {
    /** True until the queue has taken a format from upstream. */
    public boolean formatRequired = true;
    public Format upstreamFormat;

    /** Takes format from upstream; guarded by this queue's lock. */
    public synchronized void format(Format format) {
        upstreamFormat = format;
        formatRequired = format == null;
    }
}
