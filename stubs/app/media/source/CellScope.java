/* Stand-in (old ExoPlayer 2.x TrackGroup, as the embedded app/media/source copy uses it; media3's API differs). Written from its callers in app/media/source, with only the members they use. */
package app.media.source;

import app.helpers.Format;

public final class CellScope {
    public final Format[] formats;

    public CellScope(Format... formats) {
        this.formats = formats;
    }
}
