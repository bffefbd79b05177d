/*
 * Immutable RGB triple with value equality: two colors are equal only when red, green and blue all
 * match, and hashCode and toString use the same three fields.
 */
package app.color;

import hashing.ComposeNodeUpdater;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a_2;

import org.jetbrains.annotations.NotNull;

public final class Color2 {

    @NotNull
    public static final IntHolder Companion = new IntHolder();
    public final int red;
    public final int blue;
    /**
     * The fields are declared red, blue, green, but the constructor takes red, green, blue in that
     * order.
     */
    public final int green;

    public Color2(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Color2)) {
            return false;
        }
        Color2 other = (Color2) obj;
        if (!(this.red == other.red)) {
            return false;
        }
        if (!(this.green == other.green)) {
            return false;
        }
        return this.blue == other.blue;
    }

    @Override
    public final int hashCode() {
        // Red's hash is multiplied by 31, then folded with green by ComposeNodeUpdater.combine,
        // and blue's hash is added last.
        int result = Integer.hashCode(this.red) * 31;
        int combined = ComposeNodeUpdater.combine(this.green, result, 31);
        return Integer.hashCode(this.blue) + combined;
    }

    @Override
    public final String toString() {
        // The text up to the blue label is built here, then a_2.j receives the builder, blue and
        // the closing parenthesis.
        return a_2.j(new StringBuilder("Color(red=").append(this.red).append(", green=").append(this.green)
                .append(", blue="), this.blue, ')');
    }
}
