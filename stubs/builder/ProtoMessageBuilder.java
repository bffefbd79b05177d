/*
 * Bridge (ML Kit bundled barcode's shaded protobuf-lite, not a stand-in): the builder of
 * app.barcode.proto.ProtoMessage, a plain GeneratedMessageLite.Builder (zzeb) over its default
 * instance.
 */
package builder;

import app.barcode.proto.ProtoMessage;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProtoMessageBuilder extends zzeb {
    public ProtoMessageBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
