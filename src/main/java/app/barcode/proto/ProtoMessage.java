package app.barcode.proto;

import builder.ProtoMessageBuilder;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ProtoMessage extends zzeh implements zzfn, MessageLiteBridge {
    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        ProtoMessage DEFAULT_INSTANCE2 = new ProtoMessage();
        zzeh.zzV(ProtoMessage.class, DEFAULT_INSTANCE2);
        DEFAULT_INSTANCE = DEFAULT_INSTANCE2;
    }

    @Override
    public final Object zzg(int method, Object arg1, Object arg2) {
        if (method == 1) {
            return (byte) 1;
        }
        if (method != 3) {
            if (method == 4) {
                return new ProtoMessage();
            }
            if (method == 5) {
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            }
            if (method == 6) {
                return DEFAULT_INSTANCE;
            }
            return null;
        } else {
            return zzeh.zzS(DEFAULT_INSTANCE, "\u0001\0", null);
        }
    }
}
