/* Stand-in (old ExoPlayer 2.x OggSeeker under its R8 name, as the embedded Ogg extractor in media/ogg uses it; media3 keeps these internal or lays them out differently). Written from those callers, with only the members they use. */
package media.ogg;

import java.io.IOException;

public interface Seeker {
    /** startSeek: the target granule of timeUs; the seek itself happens in readNextSeekPosition. */
    long startSeek(long timeUs);

    /**
     * read: a byte position to continue from (0 or more), -(granule + 2) when a seek has ended at
     * that granule, or -1 when there is nothing to do.
     */
    long readNextSeekPosition(Uj.f_2 input) throws IOException, InterruptedException;

    /** createSeekMap. */
    Uj.n_2 asSeekMap();
}
