/*
 * Bridge (old ExoPlayer 2.x DefaultExtractorInput under its R8 name, as the embedded Ogg extractor
 * in media/ogg uses it): hands on to media3's DefaultExtractorInput. Its callers read the fields c
 * (length), d (read position) and f (peek position, counted from d) and set f to 0 (resetPeekPosition),
 * so those stay fields, taken back from the input after each call. Source failures other than end of
 * input become R2.a_2, an interrupted read an InterruptedException, as the callers declare.
 */
package Uj;

import R2.a_2;
import androidx.media3.common.DataReader;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.ExtractorInput;
import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;

public class f_2 {
    private final DefaultExtractorInput input;
    /** The input's length, or -1 if unknown. */
    public final long c;
    /** The read position in the input. */
    public long d;
    /** The peek position, counted from d. */
    public int f;

    public f_2(DataReader reader, long position, long length) {
        this.input = new DefaultExtractorInput(reader, position, length);
        this.c = length;
        this.d = position;
    }

    /** A step on the media3 input. */
    public interface Step<T> {
        T run(ExtractorInput input) throws IOException;
    }

    /** Runs step on the media3 input, with the peek position the caller left in f. */
    public <T> T call(Step<T> step) throws a_2, EOFException, InterruptedException {
        try {
            if (f != input.getPeekPosition() - input.getPosition()) {
                input.resetPeekPosition();
                input.advancePeekPosition(f);
            }
            return step.run(input);
        } catch (EOFException e) {
            throw e;
        } catch (InterruptedIOException e) {
            throw new InterruptedException();
        } catch (IOException e) {
            throw new a_2(e);
        } finally {
            d = input.getPosition();
            f = (int) (input.getPeekPosition() - d);
        }
    }

    /** peekFully; with allowEndOfInput, an input that ends before the first byte gives false. */
    public boolean b(byte[] target, int offset, int length, boolean allowEndOfInput) throws a_2, EOFException, InterruptedException {
        return call(in -> in.peekFully(target, offset, length, allowEndOfInput));
    }

    /** skipFully. */
    public void f(int length) throws a_2, EOFException, InterruptedException {
        call(in -> in.skipFully(length, false));
    }

    /** readFully. */
    public void readFully(byte[] target, int offset, int length) throws a_2, EOFException, InterruptedException {
        call(in -> in.readFully(target, offset, length, false));
    }
}
