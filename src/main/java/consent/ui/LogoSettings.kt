package consent.ui

/**
 * Holds a logo image and an optional alignment, comparing the image by equals but the alignment by
 * reference.
 */
public class LogoSettings(public val image: ByteBlob, public val alignment: LinkRouter?) : LogoSettingsBase() {
    public override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is LogoSettings) {
                if (this.image == other.image && this.alignment === other.alignment) {
                    return true
                }
            }
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // Only the image's a field is hashed, so the image must be a JavascriptBridge or this
        // throws ClassCastException. A null alignment counts as 0, and the sum is multiplied by 31
        // once more.
        val i = (this.image as JavascriptBridge).a.hashCode() * 31
        val a = this.alignment
        return (i + (if (a != null) a.hashCode() else 0)) * 31
    }

    public override fun toString(): String {
        // heightInDp is always printed as null, since this class holds no such field.
        return "LogoSettings(image=" + this.image + ", alignment=" + this.alignment + ", heightInDp=null)"
    }
}
