/* Stand-in (old ExoPlayer 2.x SampleStream, as the embedded app/media/source copy uses it; media3's API differs). Written from its callers in app/media/source, with only the members they use. */
package app.media.source;

import app.cards.CardMapper;
import app.decoder.DecoderInputBuffer;

public interface SampleStream {
    boolean isReady();

    void maybeThrowError();

    /** -5 format read, -4 buffer read, -3 nothing read. */
    int readData(CardMapper formatHolder, DecoderInputBuffer buffer, boolean formatRequired);

    int skipData(long positionUs);
}
