/*
 * Bridge (kotlinx.serialization, minified name): `l.n(name, kind, typeParameters)` =
 * SerialDescriptorsKt.buildSerialDescriptor with no elements (the enum entry descriptors of ClickLambda);
 * `l.Y(result)` = kotlin.ResultKt.throwOnFailure (a coroutine step's resumed result, app.gallery2.GalleryPreloadJob).
 */
package app.helpers2;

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
     * Vorbis's verifyVorbisHeaderCapturePattern (media/ogg/OggExtractor's sniffing): whether header
     * starts with headerType and "vorbis"; when not quiet, a mismatch is a ParserException (Pj.t_2).
     */
    public static boolean a0(int headerType, om.a_2 header, boolean quiet) throws Pj.t_2 {
        if (header.a() < 7) {
            if (quiet) {
                return false;
            }
            throw new Pj.t_2("too short header: " + header.a());
        }
        if (header.m() != headerType) {
            if (quiet) {
                return false;
            }
            throw new Pj.t_2("expected header type " + Integer.toHexString(headerType));
        }
        if (!(header.m() == 'v' && header.m() == 'o' && header.m() == 'r' && header.m() == 'b' && header.m() == 'i' && header.m() == 's')) {
            if (quiet) {
                return false;
            }
            throw new Pj.t_2("expected characters 'vorbis'");
        }
        return true;
    }
}
