/* Stand-in (old ExoPlayer 2.x DefaultExtractorInput (read position over an opened data source), as the embedded app/media/source copy uses it; media3's API differs). Written from its callers in app/media/source, with only the members they use. */
package app.extractor;

public class ExtractorInput {
    /** The data source the input reads (StatsDataSource). */
    public final Object dataSource;
    public long position;
    public final long length;

    public ExtractorInput(Object dataSource, long position, long length) {
        this.dataSource = dataSource;
        this.position = position;
        this.length = length;
    }
}
