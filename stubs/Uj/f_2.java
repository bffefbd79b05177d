/* Stand-in (old ExoPlayer 2.x DefaultExtractorInput: reads and peeks an opened source under its R8 name, as the embedded Ogg extractor in media/ogg uses it; media3 keeps these internal or lays them out differently). Written from those callers, with only the members they use. */
package Uj;

import R2.a_2;
import androidx.media3.common.C;
import androidx.media3.common.DataReader;
import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public class f_2 {
    private final DataReader reader;
    /** The input's length, or -1 if unknown. */
    public final long c;
    /** The read position in the input. */
    public long d;
    /** The peek position, counted from d. */
    public int f;
    private byte[] peekBuffer = new byte[8192];
    private int peekLength;

    public f_2(DataReader reader, long position, long length) {
        this.reader = reader;
        this.d = position;
        this.c = length;
    }

    /**
     * peekFully: copies length bytes from the peek position into target and moves the peek
     * position on. With allowEndOfInput, an input that ends before the first byte gives false.
     */
    public boolean b(byte[] target, int offset, int length, boolean allowEndOfInput) throws a_2, EOFException, InterruptedException {
        int needed = f + length;
        if (needed > peekBuffer.length) {
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(needed, peekBuffer.length * 2));
        }
        while (peekLength < needed) {
            int read = readSource(peekBuffer, peekLength, needed - peekLength);
            if (read == C.RESULT_END_OF_INPUT) {
                if (allowEndOfInput && peekLength <= f) {
                    return false;
                }
                throw new EOFException();
            }
            peekLength += read;
        }
        System.arraycopy(peekBuffer, f, target, offset, length);
        f += length;
        return true;
    }

    /** skipFully: skips length bytes, peeked ones first. */
    public void f(int length) throws a_2, EOFException, InterruptedException {
        int fromPeek = Math.min(peekLength, length);
        consumePeeked(fromPeek);
        int left = length - fromPeek;
        byte[] scratch = new byte[Math.min(left, 4096)];
        while (left > 0) {
            int read = readSource(scratch, 0, Math.min(left, scratch.length));
            if (read == C.RESULT_END_OF_INPUT) {
                throw new EOFException();
            }
            left -= read;
            d += read;
        }
    }

    /** readFully: reads length bytes into target, peeked ones first. */
    public void readFully(byte[] target, int offset, int length) throws a_2, EOFException, InterruptedException {
        int fromPeek = Math.min(peekLength, length);
        System.arraycopy(peekBuffer, 0, target, offset, fromPeek);
        consumePeeked(fromPeek);
        int done = fromPeek;
        while (done < length) {
            int read = readSource(target, offset + done, length - done);
            if (read == C.RESULT_END_OF_INPUT) {
                throw new EOFException();
            }
            done += read;
            d += read;
        }
    }

    private void consumePeeked(int count) {
        peekLength -= count;
        System.arraycopy(peekBuffer, count, peekBuffer, 0, peekLength);
        f = Math.max(0, f - count);
        d += count;
    }

    private int readSource(byte[] buffer, int offset, int length) throws a_2, InterruptedException {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        try {
            return reader.read(buffer, offset, length);
        } catch (IOException e) {
            throw new a_2(e);
        }
    }
}
