/* Stand-in (old ExoPlayer 2.x Format (audio sample format) under its R8 name, as the embedded Ogg extractor in media/ogg uses it; media3 keeps these internal or lays them out differently). Written from those callers, with only the members they use. */
package Pj;

import java.util.List;

public final class o_2 {
    public final String id;
    public final String sampleMimeType;
    public final int bitrate;
    public final int maxInputSize;
    public final int channelCount;
    /** The sample rate. */
    public final int u;
    public final int pcmEncoding;
    public final List<byte[]> initializationData;
    public final Object drmInitData;
    public final int selectionFlags;
    public final String language;

    private o_2(String id, String sampleMimeType, int bitrate, int maxInputSize, int channelCount, int sampleRate, int pcmEncoding,
            List<byte[]> initializationData, Object drmInitData, int selectionFlags, String language) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.bitrate = bitrate;
        this.maxInputSize = maxInputSize;
        this.channelCount = channelCount;
        this.u = sampleRate;
        this.pcmEncoding = pcmEncoding;
        this.initializationData = initializationData;
        this.drmInitData = drmInitData;
        this.selectionFlags = selectionFlags;
        this.language = language;
    }

    /** createAudioSampleFormat. */
    @SuppressWarnings("unchecked")
    public static o_2 d(String id, String sampleMimeType, int bitrate, int maxInputSize, int channelCount, int sampleRate, int pcmEncoding,
            List initializationData, Object drmInitData, int selectionFlags, String language) {
        return new o_2(id, sampleMimeType, bitrate, maxInputSize, channelCount, sampleRate, pcmEncoding, initializationData, drmInitData, selectionFlags, language);
    }
}
