/* Stand-in (old ExoPlayer 2.x Extractor under its R8 name, as the embedded Ogg extractor in media/ogg uses it; media3 keeps these internal or lays them out differently). Written from those callers, with only the members they use. */
package Uj;

import M2.s;
import ik.f_2;
import java.io.IOException;

public interface i_2 {
    /** sniff. */
    boolean h(Uj.f_2 input) throws IOException, InterruptedException;

    /** init. */
    void f(f_2 output);

    /** seek. */
    void a(long position, long timeUs);

    /** read: 0 continue, 1 seek to positionHolder.a, -1 end of input. */
    int i(Uj.f_2 input, s positionHolder) throws IOException, InterruptedException;
}
