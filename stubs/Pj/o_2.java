/*
 * Bridge (old ExoPlayer 2.x Format (audio sample format) under its R8 name, as the embedded Ogg
 * extractor in media/ogg uses it): d (createAudioSampleFormat) builds a media3 Format, held in
 * format; u is its sample rate, the one field the callers read.
 */
package Pj;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;
import java.util.List;

public final class o_2 {
    /** The media3 format. */
    public final Format format;
    /** The sample rate. */
    public final int u;

    private o_2(Format format) {
        this.format = format;
        this.u = format.sampleRate;
    }

    /** createAudioSampleFormat. */
    @SuppressWarnings("unchecked")
    public static o_2 d(String id, String sampleMimeType, int bitrate, int maxInputSize, int channelCount, int sampleRate, int pcmEncoding,
            List initializationData, Object drmInitData, int selectionFlags, String language) {
        return new o_2(new Format.Builder().setId(id).setSampleMimeType(sampleMimeType).setAverageBitrate(bitrate).setPeakBitrate(bitrate)
                .setMaxInputSize(maxInputSize).setChannelCount(channelCount).setSampleRate(sampleRate).setPcmEncoding(pcmEncoding)
                .setInitializationData(initializationData).setDrmInitData((DrmInitData) drmInitData).setSelectionFlags(selectionFlags)
                .setLanguage(language).build());
    }
}
