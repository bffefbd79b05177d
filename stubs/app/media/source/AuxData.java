/* Stand-in (old ExoPlayer 2.x TrackGroupArray, as the embedded app/media/source copy uses it; media3's API differs). Written from its callers in app/media/source, with only the members they use. */
package app.media.source;

public final class AuxData {
    public final CellScope[] trackGroups;

    public AuxData(CellScope... trackGroups) {
        this.trackGroups = trackGroups;
    }
}
