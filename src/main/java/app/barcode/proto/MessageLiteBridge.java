/*
 * Bridge (ML Kit bundled barcode's shaded protobuf-lite, not a stand-in): GeneratedMessageLite (zzeh)
 * keeps three MessageLite members only as final synthetic methods, which javac does not read from
 * class files, so ProtoMessage seemed to miss them: zzZ = newBuilderForType, zzaa = toBuilder,
 * zzac = getDefaultInstanceForType. These defaults repeat zzeh's bodies (its dynamicMethod zzg with
 * NEW_BUILDER 5 / GET_DEFAULT_INSTANCE 6, zzH = toBuilder). At run time the class methods of zzeh are
 * selected over interface defaults, so zzeh's own methods are the ones that run.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfl;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfm;

interface MessageLiteBridge extends zzfm {
    @Override
    default zzfl zzZ() {
        return (zzeb) ((ProtoMessage) this).zzg(5, null, null);
    }

    @Override
    default zzfl zzaa() {
        return ((zzeh<?, ?>) this).zzH();
    }

    @Override
    default zzfm zzac() {
        return (zzeh<?, ?>) ((ProtoMessage) this).zzg(6, null, null);
    }
}
