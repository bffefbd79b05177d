/* Stand-in (old ExoPlayer 2.x TrackOutput under its R8 name, as the embedded Ogg extractor in media/ogg uses it; media3 keeps these internal or lays them out differently). Written from those callers, with only the members they use. */
package app.media.source;

public interface o_2 {
    /** format. */
    void c(Pj.o_2 format);

    /** sampleData: length bytes from data. */
    void b(int length, om.a_2 data);

    /** sampleMetadata. */
    void a(long timeUs, int flags, int size, int offset, Object cryptoData);
}
