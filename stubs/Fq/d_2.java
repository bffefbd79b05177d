/* Stand-in (old ExoPlayer 2.x UnseekableOggSeeker (kind 16 of an R8 group) for input of unknown length under its R8 name, as the embedded Ogg extractor in media/ogg uses it; media3 keeps its own inside StreamReader, private). Its seek map is media3's SeekMap.Unseekable. */
package Fq;

import androidx.media3.extractor.SeekMap;
import media.ogg.Seeker;

public final class d_2 implements Seeker {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public long startSeek(long timeUs) {
        return 0;
    }

    @Override
    public long readNextSeekPosition(Uj.f_2 input) {
        return -1;
    }

    /** media3's unseekable map of unknown duration. */
    @Override
    public Uj.n_2 asSeekMap() {
        return Uj.n_2.of(new SeekMap.Unseekable(-9223372036854775807L));
    }
}
