/*
 * Wraps a child sample stream so reads stop at the owning ClippingMediaPeriod's endUs. While the
 * period holds a pending discontinuity, reads and skips return -3 and isReady is false; once the
 * end is reached, the stream latches sentEos and repeats an end buffer until a seek clears it.
 */
package app.media.source;

import app.cards.CardMapper;
import app.decoder.DecoderInputBuffer;
import app.helpers.Format;

public final class ClippingSampleStream implements SampleStream {
    public final ClippingMediaPeriod clippingPeriod;
    public final SampleStream childStream;
    public boolean sentEos;

    public ClippingSampleStream(ClippingMediaPeriod clippingMediaPeriod, SampleStream sampleStream) {
        this.clippingPeriod = clippingMediaPeriod;
        this.childStream = sampleStream;
    }

    @Override
    public final void maybeThrowError() {
        this.childStream.maybeThrowError();
    }

    @Override
    public final int skipData(long positionUs) {
        if (this.clippingPeriod.pendingInitialDiscontinuityPositionUs != -9223372036854775807L) {
            return -3;
        }
        return this.childStream.skipData(positionUs);
    }

    @Override
    public final int readData(CardMapper formatHolder, DecoderInputBuffer decoderInputBuffer, boolean requireFormat) {
        ClippingMediaPeriod clippingMediaPeriod = this.clippingPeriod;
        if (clippingMediaPeriod.pendingInitialDiscontinuityPositionUs != -9223372036854775807L) {
            return -3;
        }
        // Repeats the end marker, flag 4 on the buffer, without reading the child again.
        if (this.sentEos) {
            decoderInputBuffer.flags = 4;
            return -4;
        }
        int readData = this.childStream.readData(formatHolder, decoderInputBuffer, requireFormat);
        if (readData == -5) {
            Format format = (Format) formatHolder.format;
            int encoderDelay = format.encoderDelay;
            int encoderPadding = format.encoderPadding;
            if (encoderDelay == 0 && encoderPadding == 0) {
                return -5;
            }
            // With a clip end set, encoder padding drops to 0 while the delay is kept, since the
            // clip cuts the stream before the source's padded tail; delay 576 and padding 1000
            // become 576 and 0.
            formatHolder.format = format.withGaplessInfo(encoderDelay, clippingMediaPeriod.endUs != Long.MIN_VALUE ? 0 : encoderPadding);
            return -5;
        }
        long endUs = clippingMediaPeriod.endUs;
        // Ends the stream when a read buffer's timeUs reaches endUs, or when nothing was read and
        // the period has nothing more to load; with endUs 5000000, a buffer at 5000000 is cleared
        // and flagged instead.
        if (endUs != Long.MIN_VALUE && ((readData == -4 && decoderInputBuffer.timeUs >= endUs) || (readData == -3 && clippingMediaPeriod.getNextLoadPositionUs() == Long.MIN_VALUE))) {
            decoderInputBuffer.clear();
            decoderInputBuffer.flags = 4;
            this.sentEos = true;
            return -4;
        }
        return readData;
    }

    @Override
    public final boolean isReady() {
        return this.clippingPeriod.pendingInitialDiscontinuityPositionUs == -9223372036854775807L && this.childStream.isReady();
    }
}
