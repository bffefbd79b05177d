/* Bridge (kotlinx.serialization, minified name): the structure kinds (n = OBJECT, the kind of an enum entry). */
package Xp;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

public final class j_2 {
    public static final SerialKind n = StructureKind.OBJECT.INSTANCE;

    private j_2() {
    }
}
