/* Stand-in (old ExoPlayer 2.x Extractor, as the embedded app/media/source copy uses it; media3's API differs). Written from its callers in app/media/source, with only the members they use. */
package app.extractor;

import app.media.source.ExtractorOutput;
import app.position.PositionHolder;
import java.io.IOException;

public interface Extractor {
    boolean sniff(ExtractorInput input) throws IOException, InterruptedException;

    void init(ExtractorOutput output);

    /** 0 continue, 1 seek to positionHolder.position, -1 end of input. */
    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException, InterruptedException;

    void seek(long position, long timeUs);
}
