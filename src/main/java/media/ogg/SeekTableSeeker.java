/*
 * Seeker and seek map built from a FLAC seek table. FlacReader fills the timestamps and positions
 * arrays and sets dataEnd, the stream position where audio packets begin, which is added to every
 * table position. startSeek leaves one pending value for readNextSeekPosition to hand to the
 * extractor, and b maps a time to table entries.
 */
package media.ogg;

import Uj.l;
import Uj.n_2;
import Uj.o_2;

import xk.p_2;

public final class SeekTableSeeker implements Seeker, n_2 {
    public long[] timestamps;
    public long[] positions;
    public final FlacReader flacReader;
    public long dataEnd;
    /**
     * A value of -1 means nothing is pending; startSeek sets it and readNextSeekPosition consumes
     * it once.
     */
    public long pendingPosition;

    public SeekTableSeeker(FlacReader flacReader) {
        this.flacReader = flacReader;
        this.dataEnd = -1L;
        this.pendingPosition = -1L;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final long g() {
        xk.f_2 streamInfo = this.flacReader.streamInfo;
        return streamInfo.d * 1000000L / streamInfo.a;
    }

    @Override
    public final long startSeek(long timeUs) {
        long granule = this.flacReader.f * timeUs / 1000000L;
        int index = p_2.c(this.timestamps, granule, true);
        this.pendingPosition = this.timestamps[index];
        return granule;
    }

    @Override
    public final l b(long timeUs) {
        E3.i_2 reader = this.flacReader;
        long granule = reader.f * timeUs / 1000000L;
        int index = p_2.c(this.timestamps, granule, true);
        long[] timestamps = this.timestamps;
        int sampleRate = reader.f;
        // Table times are in samples; e.g. entry 96,000 at rate 48,000 is 2,000,000 µs.
        long seekTimeUs = timestamps[index] * 1000000L / sampleRate;
        long base = this.dataEnd;
        long[] positions = this.positions;
        o_2 seekPoint = new o_2(seekTimeUs, positions[index] + base);
        // When the chosen entry lies before the target and a later entry exists, the target is
        // bracketed by this entry and the next one.
        if (seekTimeUs < timeUs && index != timestamps.length - 1) {
            int next = index + 1;
            o_2 nextSeekPoint = new o_2(timestamps[next] * 1000000L / sampleRate, base + positions[next]);
            return new l(seekPoint, nextSeekPoint);
        }
        return new l(seekPoint, seekPoint);
    }

    @Override
    public final long readNextSeekPosition(Uj.f_2 extractorInput) {
        long position = this.pendingPosition;
        if (position >= 0L) {
            this.pendingPosition = -1L;
            // Encodes the pending value below -1 so the caller can tell it from -1 and from
            // nonnegative positions; 4,096 becomes -4,098, and OggExtractor recovers it as -(l +
            // 2).
            return -(position + 2L);
        }
        return -1L;
    }

    @Override
    public final n_2 asSeekMap() {
        return this;
    }
}
