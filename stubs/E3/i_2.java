/* Stand-in (old ExoPlayer 2.x StreamReader: the codec-specific part of the Ogg extractor under its R8 name, as the embedded Ogg extractor in media/ogg uses it; media3 keeps these internal or lays them out differently). Written from those callers, with only the members they use. */
package E3;

import java.io.IOException;

public abstract class i_2 {
    /** Target granule of a seek, -1 for none. */
    public long b;
    /** Where the payload starts. */
    public long c;
    /** Current granule. */
    public long d;
    /** 0 read headers, 1 skip headers, 2 read payload, 3 end. */
    public int e;
    /** Sample rate. */
    public int f;
    /** Length of the packet read during setup, not yet used. */
    public long g;
    /** Whether the seek map went to the output. */
    public boolean h;
    /** Whether the format went to the track. */
    public boolean i;
    /** The OggPacket (E3.e_2). */
    public Object j = new e_2();
    /** The TrackOutput. */
    public Object k;
    /** The ExtractorOutput. */
    public Object l_2;
    /** The Seeker. */
    public Object m;
    /** The SetupData (Vk.f_2) while headers are read. */
    public Object n;
    public final int kind;

    protected i_2(int kind) {
        this.kind = kind;
    }

    /** preparePayload: the granule count of the packet, or -1. */
    public abstract long c(om.a_2 packet);

    /** readHeaders: true while more header packets are needed. */
    public abstract boolean e(om.a_2 packet, long position, Vk.f_2 setupData) throws IOException, InterruptedException;

    /** reset: headerData starts over with the headers, otherwise they are skipped. */
    public void f(boolean headerData) {
        if (headerData) {
            n = new Vk.f_2();
            c = 0;
            e = 0;
        } else {
            e = 1;
        }
        b = -1;
        d = 0;
    }

    /** onSeekEnd: the seek landed at granule. */
    public void a(long granule) {
        d = granule;
    }
}
