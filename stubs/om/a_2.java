/*
 * Bridge (old ExoPlayer 2.x ParsableByteArray under its R8 name, as the embedded Ogg extractor in
 * media/ogg uses it). Its callers read and write the fields a (data), b (read position) and c
 * (limit) directly, so those stay fields; every read hands on to media3's ParsableByteArray over the
 * same array (view(): the fields in, back(): the position out). The view's limit is never below the
 * read position: the library's reads do not check the limit, and the Ogg page header reads a page
 * peeked past it.
 */
package om;

import androidx.media3.common.util.ParsableByteArray;

public final class a_2 {
    /** The data. */
    public byte[] a;
    /** The read position. */
    public int b;
    /** The limit: how many bytes of a are valid. */
    public int c;
    private final ParsableByteArray view = new ParsableByteArray();

    public a_2(int limit) {
        this.a = new byte[limit];
        this.c = limit;
    }

    /** media3's ParsableByteArray over a, at read position b. */
    public ParsableByteArray view() {
        view.reset(a, Math.max(c, b));
        view.setPosition(b);
        return view;
    }

    /** Takes the read position back from the view. */
    public void back() {
        b = view.getPosition();
    }

    private int back(int value) {
        back();
        return value;
    }

    private long back(long value) {
        back();
        return value;
    }

    /** reset: empty, read position 0. */
    public void s() {
        view().reset(0);
        c = back(view.limit());
    }

    /** bytesLeft. */
    public int a() {
        return view().bytesLeft();
    }

    /** setPosition. */
    public void w(int position) {
        view().setPosition(position);
        back();
    }

    /** skipBytes. */
    public void x(int bytes) {
        view().skipBytes(bytes);
        back();
    }

    /** readBytes into buffer at offset. */
    public void b(int offset, int length, byte[] buffer) {
        view().readBytes(buffer, offset, length);
        back();
    }

    /** readUnsignedByte. */
    public int m() {
        return back(view().readUnsignedByte());
    }

    /** readUnsignedShort (big-endian). */
    public int r() {
        return back(view().readUnsignedShort());
    }

    /** readUnsignedInt24 (big-endian). */
    public int o() {
        return back(view().readUnsignedInt24());
    }

    /** readUnsignedInt (big-endian). */
    public long n() {
        return back(view().readUnsignedInt());
    }

    /** readLittleEndianUnsignedInt. */
    public long f() {
        return back(view().readLittleEndianUnsignedInt());
    }

    /** readLong (big-endian). */
    public long h() {
        return back(view().readLong());
    }
}
