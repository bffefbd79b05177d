/* Stand-in (old ExoPlayer 2.x ParsableByteArray under its R8 name, as the embedded Ogg extractor in media/ogg uses it; media3 keeps these internal or lays them out differently). Written from those callers, with only the members they use. */
package om;

public final class a_2 {
    /** The data. */
    public byte[] a;
    /** The read position. */
    public int b;
    /** The limit: how many bytes of a are valid. */
    public int c;

    public a_2(int limit) {
        this.a = new byte[limit];
        this.c = limit;
    }

    /** reset: empty, read position 0. */
    public void s() {
        b = 0;
        c = 0;
    }

    /** bytesLeft. */
    public int a() {
        return c - b;
    }

    /** setPosition. */
    public void w(int position) {
        b = position;
    }

    /** skipBytes. */
    public void x(int bytes) {
        b += bytes;
    }

    /** readBytes into buffer at offset. */
    public void b(int offset, int length, byte[] buffer) {
        System.arraycopy(a, b, buffer, offset, length);
        b += length;
    }

    /** readUnsignedByte. */
    public int m() {
        return a[b++] & 0xFF;
    }

    /** readUnsignedShort (big-endian). */
    public int r() {
        return (a[b++] & 0xFF) << 8 | (a[b++] & 0xFF);
    }

    /** readUnsignedInt24 (big-endian). */
    public int o() {
        return (a[b++] & 0xFF) << 16 | (a[b++] & 0xFF) << 8 | (a[b++] & 0xFF);
    }

    /** readUnsignedInt (big-endian). */
    public long n() {
        return (a[b++] & 0xFFL) << 24 | (a[b++] & 0xFFL) << 16 | (a[b++] & 0xFFL) << 8 | (a[b++] & 0xFFL);
    }

    /** readLittleEndianUnsignedInt. */
    public long f() {
        return (a[b++] & 0xFFL) | (a[b++] & 0xFFL) << 8 | (a[b++] & 0xFFL) << 16 | (a[b++] & 0xFFL) << 24;
    }

    /** readLong (big-endian). */
    public long h() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = value << 8 | (a[b++] & 0xFFL);
        }
        return value;
    }
}
