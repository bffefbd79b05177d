/* Stand-in (old ExoPlayer 2.x ParserException under its R8 name, as the embedded Ogg extractor in media/ogg uses it; media3 keeps these internal or lays them out differently). Written from those callers, with only the members they use. */
package Pj;

import java.io.IOException;

public class t_2 extends IOException {
    public t_2(String message) {
        super(message);
    }
}
