/* Stand-in (old ExoPlayer 2.x DecoderInputBuffer, as the embedded app/media/source copy uses it; media3's API differs). Written from its callers in app/media/source, with only the members they use. */
package app.decoder;

public class DecoderInputBuffer {
    /** C.BUFFER_FLAG_* bits; 4 is end of stream. */
    public int flags;
    public long timeUs;

    public void clear() {
        flags = 0;
        timeUs = 0;
    }
}
