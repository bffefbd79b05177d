/* Stand-in (old ExoPlayer 2.x data source read failure (an IOException from the input's source) under its R8 name, as the embedded Ogg extractor in media/ogg uses it; media3 keeps these internal or lays them out differently). Written from those callers, with only the members they use. */
package R2;

import java.io.IOException;

public class a_2 extends IOException {
    public a_2(Throwable cause) {
        super(cause);
    }
}
