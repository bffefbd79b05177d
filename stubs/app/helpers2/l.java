/*
 * Bridge (kotlinx.serialization, minified name): `l.n(name, kind, typeParameters)` =
 * SerialDescriptorsKt.buildSerialDescriptor with no elements (the enum entry descriptors of ClickLambda);
 * `l.Y(result)` = kotlin.ResultKt.throwOnFailure (a coroutine step's resumed result, app.gallery2.GalleryPreloadJob).
 */
package app.helpers2;

import androidx.media3.common.ParserException;
import androidx.media3.extractor.VorbisUtil;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class l {
    private l() {
    }

    public static SerialDescriptor n(String serialName, SerialKind kind, SerialDescriptor[] typeParameters) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder -> kotlin.Unit.INSTANCE);
    }

    public static void Y(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * Vorbis's verifyVorbisHeaderCapturePattern (media/ogg/OggExtractor's sniffing), handed on to
     * media3's VorbisUtil: whether header starts with headerType and "vorbis"; when not quiet, a
     * mismatch is a ParserException (Pj.t_2, caused by the library's).
     */
    public static boolean a0(int headerType, om.a_2 header, boolean quiet) throws Pj.t_2 {
        try {
            return VorbisUtil.verifyVorbisHeaderCapturePattern(headerType, header.view(), quiet);
        } catch (ParserException e) {
            throw new Pj.t_2("not a Vorbis header", e);
        } finally {
            header.back();
        }
    }
}
