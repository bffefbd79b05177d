/*
 * Bridge: media3 keeps its Ogg seeker (DefaultOggSeeker: seeks to the last page for the total
 * granules, then bisects pages to a target granule) and StreamReader package-private; this class,
 * in their package, hands E3.b_2 (the embedded extractor's DefaultOggSeeker) on to it. Time and
 * granules convert at the sample rate of the embedded reader (E3.i_2.f).
 */
package androidx.media3.extractor.ogg;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;
import java.io.IOException;

public final class OggSeekerHandle {
    private final Rate rate;
    private final DefaultOggSeeker seeker;

    public OggSeekerHandle(E3.i_2 reader, long payloadStartPosition, long payloadEndPosition, long firstPayloadPageSize,
            long firstPayloadPageGranulePosition, boolean firstPayloadPageIsLastPage) {
        rate = new Rate(reader);
        seeker = new DefaultOggSeeker(rate, payloadStartPosition, payloadEndPosition, firstPayloadPageSize,
                firstPayloadPageGranulePosition, firstPayloadPageIsLastPage);
    }

    /** Starts a seek to timeUs; its target granule. */
    public long startSeek(long timeUs) {
        long targetGranule = rate.convertTimeToGranule(timeUs);
        seeker.startSeek(targetGranule);
        return targetGranule;
    }

    /** A position to continue from (0 or more), -(granule + 2) when a seek has ended, else -1. */
    public long read(ExtractorInput input) throws IOException {
        return seeker.read(input);
    }

    /** The seek map, null while the total granules are not known. */
    @Nullable
    public SeekMap createSeekMap() {
        return seeker.createSeekMap();
    }

    /** Granules (samples) and microseconds at the embedded reader's sample rate. */
    public long convertTimeToGranule(long timeUs) {
        return rate.convertTimeToGranule(timeUs);
    }

    /** The reader the seeker converts with; the embedded extractor reads the packets itself. */
    private static final class Rate extends StreamReader {
        private final E3.i_2 reader;

        Rate(E3.i_2 reader) {
            this.reader = reader;
        }

        @Override
        protected long convertGranuleToTime(long granule) {
            return granule * C.MICROS_PER_SECOND / reader.f;
        }

        @Override
        protected long convertTimeToGranule(long timeUs) {
            return reader.f * timeUs / C.MICROS_PER_SECOND;
        }

        @Override
        protected long preparePayload(ParsableByteArray packet) {
            return -1;
        }

        @Override
        protected boolean readHeaders(ParsableByteArray packet, long position, SetupData setupData) {
            return false;
        }
    }
}
