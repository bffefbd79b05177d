/*
 * Bridge (old ExoPlayer 2.x OggPacket under its R8 name, as the embedded Ogg extractor in media/ogg
 * uses it): hands on to media3's OggPacket (through androidx.media3.extractor.ogg.OggPacketHandle,
 * as media3 keeps it package-private). The extractor reads e (the page header) and f (the packet)
 * and resets them on a seek (OggExtractor.a: b -1, d false), so those stay fields: after each
 * packet they take the library's page header and payload, and a reset there resets the library's.
 */
package E3;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ogg.OggPacketHandle;
import java.io.IOException;
import media.ogg.OggPageHeader;

public final class e_2 {
    /** The current page header. */
    public final Object e = new OggPageHeader();
    /** The packet being assembled. */
    public final Object f = new om.a_2(65025);
    /** -1 after a reset (none read since), else 0. */
    public int b = -1;
    /** Whether f holds a whole packet. */
    public boolean d;
    private final OggPacketHandle packet = new OggPacketHandle();

    {
        ((om.a_2) f).s();
    }

    /** populate: reads the next whole packet into f; false at end of input. */
    public boolean b(Uj.f_2 input) throws IOException, InterruptedException {
        om.a_2 target = (om.a_2) f;
        ParsableByteArray payload = packet.payload();
        // The extractor may have swapped the array (its trimPayload after the headers).
        payload.reset(target.a, target.c);
        if (b < 0 && !d) {
            packet.reset();
        }
        d = input.call(packet::populate);
        b = d ? 0 : -1;
        target.a = payload.getData();
        target.b = payload.getPosition();
        target.c = payload.limit();
        OggPageHeader header = (OggPageHeader) e;
        header.headerType = packet.type();
        header.granulePosition = packet.granulePosition();
        header.payloadSize = packet.pageSegmentCount();
        header.headerSize = packet.headerSize();
        header.segmentCount = packet.bodySize();
        System.arraycopy(packet.laces(), 0, header.laceValues, 0, header.laceValues.length);
        return d;
    }
}
