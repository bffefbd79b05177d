/*
 * Bridge: media3 keeps OggPacket (assembles packets from Ogg pages) and its OggPageHeader
 * package-private; this class, in their package, hands E3.e_2 (the embedded extractor's OggPacket)
 * on to it, with the fields of the current page header that the embedded extractor reads.
 */
package androidx.media3.extractor.ogg;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import java.io.IOException;

public final class OggPacketHandle {
    private final OggPacket packet = new OggPacket();

    public void reset() {
        packet.reset();
    }

    /** Reads the next whole packet into payload(); false at end of input. */
    public boolean populate(ExtractorInput input) throws IOException {
        return packet.populate(input);
    }

    public ParsableByteArray payload() {
        return packet.getPayload();
    }

    public int type() {
        return packet.getPageHeader().type;
    }

    public long granulePosition() {
        return packet.getPageHeader().granulePosition;
    }

    public int pageSegmentCount() {
        return packet.getPageHeader().pageSegmentCount;
    }

    public int headerSize() {
        return packet.getPageHeader().headerSize;
    }

    public int bodySize() {
        return packet.getPageHeader().bodySize;
    }

    public int[] laces() {
        return packet.getPageHeader().laces;
    }
}
