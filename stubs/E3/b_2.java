/* Stand-in (old ExoPlayer 2.x DefaultOggSeeker (here seeking by a bitrate estimate: the library's page bisection is not written) under its R8 name, as the embedded Ogg extractor in media/ogg uses it; media3 keeps these internal or lays them out differently). Written from those callers, with only the members they use. */
package E3;

import media.ogg.OggBitrateSeekMap;
import media.ogg.Seeker;

public final class b_2 implements Seeker {
    /** Where the payload starts. */
    public final long a;
    /** Where the input ends. */
    public final long b;
    /** Total granules: known only when the first payload page is also the last; else -1. */
    public long d;
    /** The StreamReader (E3.i_2). */
    public final Object l;
    private long pendingPosition = -1;
    private long targetGranule;

    public b_2(long start, long end, i_2 reader, int firstPayloadPageSize, long firstPayloadPageGranulePosition, boolean firstPayloadPageIsLastPage) {
        this.a = start;
        this.b = end;
        this.l = reader;
        this.d = firstPayloadPageIsLastPage ? firstPayloadPageGranulePosition : -1;
    }

    @Override
    public long startSeek(long timeUs) {
        i_2 reader = (i_2) l;
        targetGranule = reader.f * timeUs / 1000000L;
        pendingPosition = d > 0 ? new OggBitrateSeekMap(this).b(timeUs).first.position : a;
        return targetGranule;
    }

    @Override
    public long readNextSeekPosition(Uj.f_2 input) {
        long position = pendingPosition;
        if (position >= 0) {
            pendingPosition = -1;
            return position;
        }
        return -1;
    }

    @Override
    public Uj.n_2 asSeekMap() {
        return d > 0 ? new OggBitrateSeekMap(this) : new Fq.d_2(16).asSeekMap();
    }
}
