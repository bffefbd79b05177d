/*
 * Stand-in (Channel.io plugin SDK): a colour of the SDK's theme; Semantic names a colour resource.
 */
package io.channel.plugin.android.model.color;

import android.content.Context;
import androidx.core.content.ContextCompat;

public abstract class ColorSpec {
    /** The colour as an ARGB int. */
    public abstract int resolve(Context context);

    public static final class Semantic extends ColorSpec {
        public final int colorRes;

        public Semantic(int colorRes) {
            this.colorRes = colorRes;
        }

        @Override
        public int resolve(Context context) {
            return ContextCompat.getColor(context, colorRes);
        }
    }
}
