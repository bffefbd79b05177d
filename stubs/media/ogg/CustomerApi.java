/* Stand-in (old ExoPlayer 2.x VorbisReader (Vorbis header and packet parsing is not written: a Vorbis stream fails with a ParserException) under its R8 name, as the embedded Ogg extractor in media/ogg uses it; media3 keeps these internal or lays them out differently). Written from those callers, with only the members they use. */
package media.ogg;

import Pj.t_2;

public final class CustomerApi extends E3.i_2 {
    public CustomerApi(int kind) {
        super(kind);
    }

    @Override
    public long c(om.a_2 packet) {
        return -1;
    }

    @Override
    public boolean e(om.a_2 packet, long position, Vk.f_2 setupData) throws t_2 {
        throw new t_2("Vorbis streams are not supported by this extractor");
    }
}
