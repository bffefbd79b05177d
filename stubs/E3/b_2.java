/*
 * Bridge (old ExoPlayer 2.x DefaultOggSeeker under its R8 name, as the embedded Ogg extractor in
 * media/ogg uses it): hands on to media3's DefaultOggSeeker (through
 * androidx.media3.extractor.ogg.OggSeekerHandle, as media3 keeps it package-private), which finds
 * the total granules on the last page and bisects pages to a seek target. Once the total is
 * known (d, from the library's duration; -1 before), the seek map is the first commit's
 * OggBitrateSeekMap over a, b, d and the reader l.
 */
package E3;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.ogg.OggSeekerHandle;
import java.io.IOException;
import media.ogg.Seeker;

public final class b_2 implements Seeker {
    /** Where the payload starts. */
    public final long a;
    /** Where the input ends. */
    public final long b;
    /** Total granules, -1 while not known. */
    public long d = -1;
    /** The StreamReader (E3.i_2). */
    public final Object l;
    private final OggSeekerHandle seeker;

    public b_2(long start, long end, i_2 reader, int firstPayloadPageSize, long firstPayloadPageGranulePosition, boolean firstPayloadPageIsLastPage) {
        this.a = start;
        this.b = end;
        this.l = reader;
        this.seeker = new OggSeekerHandle(reader, start, end, firstPayloadPageSize, firstPayloadPageGranulePosition, firstPayloadPageIsLastPage);
    }

    @Override
    public long startSeek(long timeUs) {
        return seeker.startSeek(timeUs);
    }

    @Override
    public long readNextSeekPosition(Uj.f_2 input) throws IOException, InterruptedException {
        return input.call(seeker::read);
    }

    /** The bitrate seek map; unseekable while the total granules are not known. */
    @Override
    public Uj.n_2 asSeekMap() {
        SeekMap map = seeker.createSeekMap();
        if (map == null) {
            return new Fq.d_2(16).asSeekMap();
        }
        d = seeker.convertTimeToGranule(map.getDurationUs());
        return new media.ogg.OggBitrateSeekMap(this);
    }
}
