/* Stand-in (old ExoPlayer 2.x UnseekableOggSeeker (kind 16 of an R8 group) for input of unknown length under its R8 name, as the embedded Ogg extractor in media/ogg uses it; media3 keeps these internal or lays them out differently). Written from those callers, with only the members they use. */
package Fq;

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

    /** An unseekable map of unknown duration. */
    @Override
    public Uj.n_2 asSeekMap() {
        return new Uj.n_2() {
            @Override
            public boolean d() {
                return false;
            }

            @Override
            public long g() {
                return -9223372036854775807L;
            }

            @Override
            public Uj.l b(long timeUs) {
                Uj.o_2 start = new Uj.o_2(0, 0);
                return new Uj.l(start, start);
            }
        };
    }
}
