/* Stand-in (old ExoPlayer 2.x Format, as the embedded app/media/source copy uses it; media3's API differs). Written from its callers in app/media/source, with only the members they use. */
package app.helpers;

public final class Format {
    public final String sampleMimeType;
    public final int encoderDelay;
    public final int encoderPadding;

    public Format(String sampleMimeType, int encoderDelay, int encoderPadding) {
        this.sampleMimeType = sampleMimeType;
        this.encoderDelay = encoderDelay;
        this.encoderPadding = encoderPadding;
    }

    /** This format with the given encoder delay and padding. */
    public Format withGaplessInfo(int encoderDelay, int encoderPadding) {
        return new Format(sampleMimeType, encoderDelay, encoderPadding);
    }
}
