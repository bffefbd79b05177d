/* Stand-in (old ExoPlayer 2.x OggPacket: assembles packets from Ogg pages under its R8 name, as the embedded Ogg extractor in media/ogg uses it; media3 keeps these internal or lays them out differently). Written from those callers, with only the members they use. */
package E3;

import java.io.IOException;
import java.util.Arrays;
import media.ogg.OggPageHeader;

public final class e_2 {
    /** The current page header. */
    public final Object e = new OggPageHeader();
    /** The packet being assembled. */
    public final Object f = new om.a_2(65025);
    /** Segment index in the current page, -1 at a page start. */
    public int b = -1;
    /** Whether f holds a whole packet. */
    public boolean d;
    private int segmentCount;

    {
        ((om.a_2) f).s();
    }

    /** populate: reads the next whole packet into f; false at end of input. */
    public boolean b(Uj.f_2 input) throws IOException, InterruptedException {
        OggPageHeader header = (OggPageHeader) e;
        om.a_2 packet = (om.a_2) f;
        if (d) {
            d = false;
            packet.s();
        }
        while (!d) {
            if (b < 0) {
                if (!header.readPage(input, true)) {
                    return false;
                }
                int segmentIndex = 0;
                int bytesToSkip = header.headerSize;
                // After a seek the page may start with the rest of a packet, which is skipped.
                if ((header.headerType & 1) == 1 && packet.c == 0) {
                    bytesToSkip += packetSize(header, segmentIndex);
                    segmentIndex += segmentCount;
                }
                input.f(bytesToSkip);
                b = segmentIndex;
            }
            int size = packetSize(header, b);
            int segmentIndex = b + segmentCount;
            if (size > 0) {
                if (packet.a.length < packet.c + size) {
                    packet.a = Arrays.copyOf(packet.a, packet.c + size);
                }
                input.readFully(packet.a, packet.c, size);
                packet.c += size;
                d = header.laceValues[segmentIndex - 1] != 255;
            }
            b = segmentIndex == header.payloadSize ? -1 : segmentIndex;
        }
        return true;
    }

    private int packetSize(OggPageHeader header, int start) {
        segmentCount = 0;
        int size = 0;
        while (start + segmentCount < header.payloadSize) {
            int lace = header.laceValues[start + segmentCount++];
            size += lace;
            if (lace != 255) {
                break;
            }
        }
        return size;
    }
}
