/*
 * Reader for FLAC carried in Ogg. e handles header packets: the first becomes stream info and the
 * output format, a seek table block fills a SeekTableSeeker, and the first audio frame ends setup.
 * c returns the sample count of each audio frame from its header. f with true drops both parsed
 * structures so the headers are read again.
 */
package media.ogg;

import E3.i_2;

import Pj.o_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FlacReader extends i_2 {
    public xk.f_2 streamInfo;
    public SeekTableSeeker seekTable;

    @Override
    public final long c(om.a_2 byteArray) {
        byte[] bs = byteArray.a;
        byte firstByte = bs[0];
        int blockSize = -1;
        // Audio frames start with byte 0xFF, read here as signed -1; any other first byte is not a
        // frame and yields -1.
        if (firstByte == -1) {
            // The block size code is the top four bits of the third byte.
            int blockSizeKey = (bs[2] & 0xff) >> 4;
            int base;
            switch (blockSizeKey) {
                case 1:
                    blockSize = 192;
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                    // Codes 2 to 5 give 576 shifted left by code - 2, e.g. code 4 gives 2,304.
                    base = 576;
                    blockSizeKey -= 2;
                    blockSize = base << blockSizeKey;
                    break;
                case 6:
                case 7:
                    {
                        // Skip the UTF-8 coded number that follows the frame header start
                        byteArray.x(4);
                        long value = byteArray.a[byteArray.b];
                        int bit = 7;
                        int length;
                        // Counts the leading one bits of the first byte. A clear top bit means a
                        // one-byte number, and n leading ones with n from 2 to 7 mean n bytes. A
                        // lone leading one (10xxxxxx) or eight ones leave length 0.
                        while (true) {
                            if (bit >= 0) {
                                int mask = 1 << bit;
                                if ((mask & value) != 0L) {
                                    bit--;
                                    continue;
                                }
                                if (bit < 6) {
                                    // Keeps only the payload bits of the first byte; e.g. 0xC3,
                                    // which has two leading ones, keeps 0x03.
                                    value &= (long) (mask - 1);
                                    length = 7 - bit;
                                    break;
                                }
                                if (bit == 7) {
                                    length = 1;
                                    break;
                                }
                            }
                            length = 0;
                            break;
                        }
                        if (length == 0) {
                            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);
                        }
                        for (int index = 1; index < length; index++) {
                            byte next = byteArray.a[byteArray.b + index];
                            // Each continuation byte must match 10xxxxxx, and each one adds six
                            // bits to the value.
                            if ((next & 0xc0) != 128) {
                                throw new NumberFormatException(
                                        "Invalid UTF-8 sequence continuation byte: " + value);
                            }
                            value = value << 6 | next & 0x3f;
                        }
                        byteArray.b += length;
                        // For code 6 the stored value comes from m(), for code 7 from r(); the
                        // block size is that value plus one, e.g. 255 gives 256.
                        int stored = blockSizeKey == 6 ? byteArray.m() : byteArray.r();
                        byteArray.w(0);
                        blockSize = stored + 1;
                        break;
                    }
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    // Codes 8 to 15 give 256 shifted left by code - 8, ranging from 256 up to
                    // 32,768.
                    blockSizeKey -= 8;
                    base = 256;
                    blockSize = base << blockSizeKey;
                    break;
                // Code 0 lands here and leaves blockSize at -1.
                default:
                    break;
            }
            return blockSize;
        }
        return -1L;
    }

    @Override
    public final boolean e(om.a_2 byteArray, long position, Vk.f_2 setupData) {
        byte[] bs = byteArray.a;
        // Only the first packet, seen while streamInfo is null, is parsed as stream info; later
        // packets go to the block handling below.
        if (this.streamInfo == null) {
            this.streamInfo = new xk.f_2(bs);
            // The copy starts 9 bytes in, past the Ogg mapping header. Setting the top bit of its
            // fifth byte marks the STREAMINFO block as the last metadata block, so the codec data
            // stands alone.
            byte[] metadata = Arrays.copyOfRange(bs, 9, byteArray.c);
            metadata[4] = Byte.MIN_VALUE;
            List list = Collections.singletonList(metadata);
            xk.f_2 streamInfo = this.streamInfo;
            int channelValue = streamInfo.c;
            int sampleRate = streamInfo.a;
            // The format carries MIME type audio/flac and that copy as its single codec-data
            // entry; returning true asks for the next header packet.
            setupData.b = o_2.d(null, "audio/flac", -1, channelValue * sampleRate, streamInfo.b, sampleRate, -1, list, null, 0, null);
            return true;
        }
        int index = 0;
        byte firstByte = bs[0];
        // The low seven bits give the metadata block type, ignoring the last-block flag in the top
        // bit.
        if ((firstByte & 0x7f) == 3) {
            // Seek table: 18 bytes per entry
            SeekTableSeeker seeker = new SeekTableSeeker(this);
            this.seekTable = seeker;
            byteArray.x(1);
            // Entry count is the value read after the type byte divided by 18, e.g. 180 gives 10.
            // Each entry reads two 8-byte values via h() and skips the remaining 2.
            int count = byteArray.o() / 18;
            seeker.timestamps = new long[count];
            seeker.positions = new long[count];
            for (; index < count; index++) {
                seeker.timestamps[index] = byteArray.h();
                seeker.positions[index] = byteArray.h();
                byteArray.x(2);
            }
        } else if (firstByte == -1) {
            SeekTableSeeker seekTable = this.seekTable;
            if (seekTable != null) {
                seekTable.dataEnd = position;
                setupData.c = seekTable;
            }
            return false;
        }
        // Any other metadata block is skipped by returning true.
        return true;
    }

    @Override
    public final void f(boolean bl) {
        super.f(bl);
        // Only a full reset clears the parsed headers; a partial reset keeps them.
        if (bl) {
            this.streamInfo = null;
            this.seekTable = null;
        }
    }

    public FlacReader(int n) {
        super(n);
    }
}
