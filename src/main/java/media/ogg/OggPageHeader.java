/*
 * Parses one Ogg page header from an extractor input into its fields. readPage clears the previous
 * values, reads the 27-byte fixed header and then the lacing table, and sums the lace values. With
 * its flag true it reports failure by returning false; otherwise it throws t_2 or EOFException.
 */
package media.ogg;

import Pj.t_2;

import java.io.EOFException;

import xk.p_2;

public final class OggPageHeader {
    public static final int CAPTURE_PATTERN = p_2.h("OggS");
    public int headerType;
    public long granulePosition;
    /**
     * Set from the segment-count byte; headerSize and the length of the lacing loop both come from
     * it.
     */
    public int payloadSize;
    public int headerSize;
    /**
     * Sum of the lace values, i.e. the page body length in bytes; e.g. lace values 255, 255 and 10
     * give 520.
     */
    public int segmentCount;
    /**
     * Sized 255 because the segment-count byte cannot exceed 255, so the lacing table always fits.
     */
    public final int[] laceValues = new int[255];
    public final om.a_2 buffer = new om.a_2(255);

    public final boolean readPage(Uj.f_2 extractorInput, boolean bl) throws t_2, R2.a_2, EOFException, InterruptedException {
        this.buffer.s();
        this.headerType = 0;
        this.granulePosition = 0L;
        this.payloadSize = 0;
        this.headerSize = 0;
        this.segmentCount = 0;
        // Reads only if the input length is unknown or at least 27 bytes remain past position d
        // plus offset f.
        if ((extractorInput.c == -1L || extractorInput.c - (extractorInput.d + (long) extractorInput.f) >= 27L) && extractorInput.b(this.buffer.a, 0, 27, true)) {
            if (this.buffer.n() != CAPTURE_PATTERN) {
                if (!bl) throw new t_2("expected OggS capture pattern at begin of page");
                return false;
            }
            if (this.buffer.m() != 0) {
                if (!bl) throw new t_2("unsupported bit stream revision");
                return false;
            }
            this.headerType = this.buffer.m();
            // Granule position: 8 bytes, little endian
            byte[] byArray = this.buffer.a;
            int n = this.buffer.b;
            this.buffer.b = n + 1;
            long l = (long)byArray[n] & 255L;
            int n2 = this.buffer.b;
            this.buffer.b = n2 + 1;
            l |= ((long)byArray[n2] & 255L) << 8;
            n2 = this.buffer.b;
            this.buffer.b = n2 + 1;
            l |= ((long)byArray[n2] & 255L) << 16;
            n2 = this.buffer.b;
            this.buffer.b = n2 + 1;
            l |= ((long)byArray[n2] & 255L) << 24;
            n2 = this.buffer.b;
            this.buffer.b = n2 + 1;
            l |= ((long)byArray[n2] & 255L) << 32;
            n2 = this.buffer.b;
            this.buffer.b = n2 + 1;
            l |= ((long)byArray[n2] & 255L) << 40;
            n2 = this.buffer.b;
            this.buffer.b = n2 + 1;
            l |= ((long)byArray[n2] & 255L) << 48;
            n2 = this.buffer.b;
            this.buffer.b = n2 + 1;
            this.granulePosition = l |= ((long)byArray[n2] & 255L) << 56;
            // Per the 27-byte Ogg header layout, these three reads step over the serial number,
            // page sequence number and checksum, leaving the segment-count byte next.
            this.buffer.f();
            this.buffer.f();
            this.buffer.f();
            n = this.buffer.m();
            this.payloadSize = n;
            // Header size is the 27 fixed bytes plus one lacing byte per segment, e.g. 3 segments
            // give 30.
            this.headerSize = 27 + n;
            // After s(), the lacing table is read into the buffer's array from index 0, replacing
            // the fixed header bytes already parsed.
            this.buffer.s();
            extractorInput.b(this.buffer.a, 0, this.payloadSize, false);
            n = 0;
            while (n < this.payloadSize) {
                n2 = this.buffer.m();
                this.laceValues[n] = n2;
                this.segmentCount += n2;
                ++n;
            }
            return true;
        }
        // Not enough bytes remain for a page header.
        if (!bl) throw new EOFException();
        return false;
    }
}
