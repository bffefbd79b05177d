/* Bridge (old ExoPlayer 2.x Format, as the embedded app/media/source copy uses it): holds a media3 Format; the fields its callers read are taken from it, and withGaplessInfo (copyWithGaplessInfo) hands on to media3's buildUpon. */
package app.helpers;

public final class Format {
    /** The media3 format. */
    public final androidx.media3.common.Format format;
    public final String sampleMimeType;
    public final int encoderDelay;
    public final int encoderPadding;

    public Format(androidx.media3.common.Format format) {
        this.format = format;
        this.sampleMimeType = format.sampleMimeType;
        this.encoderDelay = format.encoderDelay;
        this.encoderPadding = format.encoderPadding;
    }

    /** This format with the given encoder delay and padding. */
    public Format withGaplessInfo(int encoderDelay, int encoderPadding) {
        return new Format(format.buildUpon().setEncoderDelay(encoderDelay).setEncoderPadding(encoderPadding).build());
    }
}
