/* Stand-in (old ExoPlayer 2.x OpusReader (Opus header and packet parsing is not written: an Opus stream fails with a ParserException) under its R8 name, as the embedded Ogg extractor in media/ogg uses it; media3 keeps these internal or lays them out differently). Written from those callers, with only the members they use. */
package media.ogg;

import Pj.t_2;

public final class ChatLambdaPair extends E3.i_2 {
    /** "Opus" as a big-endian int. */
    public static final int CODE = 0x4f707573;
    /** The identification header's signature, "OpusHead". */
    public static final byte[] SIGNATURE = {'O', 'p', 'u', 's', 'H', 'e', 'a', 'd'};

    public ChatLambdaPair(int kind) {
        super(kind);
    }

    @Override
    public long c(om.a_2 packet) {
        return -1;
    }

    @Override
    public boolean e(om.a_2 packet, long position, Vk.f_2 setupData) throws t_2 {
        throw new t_2("Opus streams are not supported by this extractor");
    }
}
