/*
 * Bridge (old ExoPlayer 2.x ParserException under its R8 name, as the embedded Ogg extractor in
 * media/ogg uses it): media3's ParserException, for malformed media (createForMalformedContainer).
 */
package Pj;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;

public class t_2 extends ParserException {
    public t_2(String message) {
        super(message, null, true, C.DATA_TYPE_MEDIA);
    }

    public t_2(String message, Throwable cause) {
        super(message, cause, true, C.DATA_TYPE_MEDIA);
    }
}
