/*
 * Extractor for Ogg streams that picks a codec reader from the first page and then drives it
 * through a state machine held in the reader's e field. State 0 reads header packets, 1 skips to a
 * stored position, 2 reads audio packets, and 3 marks the end. The first i call sniffs if needed
 * and binds output and track; a resets page parsing and, for nonzero positions, arms a seek
 * through the reader's Seeker. i returns 0 to continue, 1 with a new position in positionHolder,
 * or -1 at end of input.
 */
package media.ogg;

import M2.s;

import Pj.t_2;

import Uj.i_2;
import Uj.n_2;

import app.helpers2.l;

import app.media.source.o_2;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public final class OggExtractor implements i_2 {
    public ik.f_2 output;
    public E3.i_2 reader;
    public boolean initialized;

    @Override
    public final boolean h(Uj.f_2 extractorInput) throws R2.a_2, EOFException, InterruptedException {
        // A t_2 while sniffing means the stream is not recognized, so it becomes false instead of
        // propagating.
        try {
            return this.sniffBitstream(extractorInput);
        } catch (t_2 e) {
            return false;
        }
    }

    @Override
    public final void f(ik.f_2 extractorOutput) {
        this.output = extractorOutput;
    }

    @Override
    public final void a(long l, long l2) {
        E3.i_2 decoderBase = this.reader;
        if (decoderBase != null) {
            // Clears the current page header and packet state so parsing restarts at the new
            // position.
            E3.e_2 decoderState = (E3.e_2) decoderBase.j;
            OggPageHeader oggPageHeader = (OggPageHeader) decoderState.e;
            oggPageHeader.headerType = 0;
            oggPageHeader.granulePosition = 0L;
            oggPageHeader.payloadSize = 0;
            oggPageHeader.headerSize = 0;
            oggPageHeader.segmentCount = 0;
            ((om.a_2) decoderState.f).s();
            decoderState.b = -1;
            decoderState.d = false;
            // A seek to 0 resets the reader instead, passing !decoderBase.h; case 2 sets h once
            // the seek map has been published.
            if (l == 0L) {
                decoderBase.f(!decoderBase.h);
                return;
            }
            // Outside the header stage, the Seeker turns target time l2 into a target granule kept
            // in decoderBase.b, and state 2 drops packets until that granule is reached.
            if (decoderBase.e != 0) {
                decoderBase.b = ((Seeker) decoderBase.m).startSeek(l2);
                decoderBase.e = 2;
            }
        }
    }

    @Override
    public final int i(Uj.f_2 extractorInput, s positionHolder) throws IOException, InterruptedException {
        if (this.reader == null) {
            if (!this.sniffBitstream(extractorInput)) {
                throw new t_2("Failed to determine bitstream type");
            }
            // readPage counts extractorInput.f on top of extractorInput.d, so the value left by
            // sniffing is cleared before the header stage reads.
            extractorInput.f = 0;
        }
        if (!this.initialized) {
            // Track 0 is bound before the state machine runs, and f(true) clears any parsed
            // headers so setup starts fresh.
            o_2 trackOutput = this.output.x(0);
            this.output.i();
            this.reader.l_2 = this.output;
            this.reader.k = trackOutput;
            this.reader.f(true);
            this.initialized = true;
        }

        E3.i_2 decoderBase = this.reader;
        E3.e_2 decoderState = (E3.e_2) decoderBase.j;
        boolean bl = true;
        switch (decoderBase.e) {
            case 0: {
                // Read header packets until the reader has its setup data
                while (bl) {
                    if (!decoderState.b(extractorInput)) {
                        // Running out of packets during setup ends the stream.
                        decoderBase.e = 3;
                        return -1;
                    }
                    decoderBase.g = extractorInput.d - decoderBase.c;
                    bl = decoderBase.e((om.a_2) decoderState.f, decoderBase.c, (Vk.f_2) decoderBase.n);
                    if (!bl) continue;
                    decoderBase.c = extractorInput.d;
                }
                Pj.o_2 format = (Pj.o_2) ((Vk.f_2) decoderBase.n).b;
                // The format's u value becomes the rate used for every conversion between samples
                // and microseconds.
                decoderBase.f = format.u;
                // The format is published to the track only once, even across resets.
                if (!decoderBase.i) {
                    ((o_2) decoderBase.k).c(format);
                    decoderBase.i = true;
                }
                SeekTableSeeker seekTable = (SeekTableSeeker) ((Vk.f_2) decoderBase.n).c;
                // Seeker choice: the FLAC seek table first, then Fq.d_2 when the input length is
                // unknown. Otherwise a bitrate seeker covers the range from the end of the headers
                // to the input length, given the last page's full size, its granule and its
                // end-of-stream bit.
                if (seekTable != null) {
                    decoderBase.m = seekTable;
                } else if (extractorInput.c == -1L) {
                    decoderBase.m = new Fq.d_2(16);
                } else {
                    OggPageHeader oggPageHeader = (OggPageHeader) decoderState.e;
                    boolean bl2 = (oggPageHeader.headerType & 4) != 0;
                    decoderBase.m = new E3.b_2(decoderBase.c, extractorInput.c, decoderBase, oggPageHeader.headerSize + oggPageHeader.segmentCount, oggPageHeader.granulePosition, bl2);
                }
                // Setup data is released once its format and seeker have been taken.
                decoderBase.n = null;
                decoderBase.e = 2;
                om.a_2 parsableByteArray = (om.a_2) decoderState.f;
                byte[] arrby = parsableByteArray.a;
                // Ensures the packet buffer holds at least 65,025 bytes (255 × 255); a buffer
                // already exactly that size is kept as is.
                if (arrby.length == 65025) return 0;
                parsableByteArray.a = Arrays.copyOf(arrby, Math.max(65025, parsableByteArray.c));
                return 0;
            }
            case 1: {
                extractorInput.f((int) decoderBase.c);
                decoderBase.e = 2;
                return 0;
            }
            case 2: {
                // A nonnegative result is a byte position to seek to. A result below -1 encodes a
                // target, passed to decoderBase.a after undoing the -(x + 2) encoding, and -1
                // means none.
                long l = ((Seeker) decoderBase.m).readNextSeekPosition(extractorInput);
                if (l >= 0L) {
                    positionHolder.a = l;
                    return 1;
                }
                if (l < -1L) {
                    decoderBase.a(-(l + 2L));
                }
                // The seek map goes to the output once, on the first pass through state 2.
                if (!decoderBase.h) {
                    n_2 seekMap = ((Seeker) decoderBase.m).asSeekMap();
                    ((ik.f_2) decoderBase.l_2).u(seekMap);
                    decoderBase.h = true;
                }
                // A packet left over from setup (g > 0) is used before a new one is read; clearing
                // g ensures it is used only once.
                if (decoderBase.g > 0L || decoderState.b(extractorInput)) {
                    decoderBase.g = 0L;
                    om.a_2 parsableByteArray = (om.a_2) decoderState.f;
                    long l2 = decoderBase.c(parsableByteArray);
                    // A packet is written only once the running sample count reaches the seek
                    // target in b, and with b at -1 every frame passes. Example: with target
                    // 96,000, d 95,000 and a frame of 4,096, the sum 99,096 reaches the target,
                    // and the frame is written at 95,000 × 1,000,000 / 48,000 = 1,979,166 µs.
                    if (l2 >= 0L && decoderBase.d + l2 >= decoderBase.b) {
                        long l3 = decoderBase.d * 1000000L / decoderBase.f;
                        ((o_2) decoderBase.k).b(parsableByteArray.c, parsableByteArray);
                        ((o_2) decoderBase.k).a(l3, 1, parsableByteArray.c, 0, null);
                        // Clearing the target lets every later frame through.
                        decoderBase.b = -1L;
                    }
                    decoderBase.d += l2;
                    return 0;
                }
                // With no leftover packet and no new one, the stream has ended.
                decoderBase.e = 3;
                return -1;
            }
        }
        // State 3 and any unknown state end here, so i must not be called again after it returns
        // -1.
        throw new IllegalStateException();
    }

    public final boolean sniffBitstream(Uj.f_2 extractorInput) throws t_2, R2.a_2, EOFException, InterruptedException {
        OggPageHeader header = new OggPageHeader();
        // Only a page whose header type has the beginning-of-stream bit (2) can start a supported
        // stream.
        if (header.readPage(extractorInput, true) && (header.headerType & 2) == 2) {
            // segmentCount holds the page body size, so up to 8 bytes of the first packet are
            // peeked for identification.
            int length = Math.min(header.segmentCount, 8);
            om.a_2 byteArray = new om.a_2(length);
            extractorInput.b(byteArray.a, 0, length, false);
            byteArray.w(0);
            // 0x7F followed by "FLAC"
            if (byteArray.a() >= 5 && byteArray.m() == 127 && byteArray.n() == 1179402563L) {
                this.reader = new FlacReader(1);
                return true;
            }

            byteArray.w(0);
            boolean matches = false;
            try {
                // A t_2 from this check counts as no match, leaving matches false.
                matches = l.a0(1, byteArray, true);
            } catch (t_2 ignored) {
            }
            if (matches) {
                this.reader = new CustomerApi(1);
            } else {
                byteArray.w(0);
                int code = ChatLambdaPair.CODE;
                int available = byteArray.a();
                byte[] signature = ChatLambdaPair.SIGNATURE;
                boolean signatureMatches;
                // Fewer peeked bytes than the signature length count as no match, which avoids an
                // out-of-range copy.
                if (available < signature.length) {
                    signatureMatches = false;
                } else {
                    byte[] bytes = new byte[signature.length];
                    byteArray.b(0, signature.length, bytes);
                    signatureMatches = Arrays.equals(bytes, signature);
                }
                if (!signatureMatches) {
                    return false;
                }
                this.reader = new ChatLambdaPair(1);
            }
            return true;
        }
        return false;
    }
}
