/* Stand-in (old ExoPlayer 2.x ExtractorOutput under its R8 name, as the embedded Ogg extractor in media/ogg uses it; media3 keeps these internal or lays them out differently). Written from those callers, with only the members they use. */
package ik;

import app.media.source.o_2;

public interface f_2 {
    /** track: the output of track id. */
    o_2 x(int id);

    /** endTracks. */
    void i();

    /** seekMap. */
    void u(Uj.n_2 seekMap);
}
