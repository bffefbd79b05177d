/*
 * Maps each LabelAlignment ordinal to a small case number, Center 1, End 2, Start 3, leaving 0 for
 * any other constant.
 */
package app.compose2;

import com.dorravex.model.theme.base.LabelAlignment;

public abstract class LabelAlignmentSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$theme$base$LabelAlignment;

    static {
        int[] iArr = new int[LabelAlignment.values().length];
        // A constant missing at runtime raises NoSuchFieldError, which is swallowed so its slot
        // just stays 0.
        try {
            iArr[LabelAlignment.Center.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LabelAlignment.End.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[LabelAlignment.Start.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$dorravex$model$theme$base$LabelAlignment = iArr;
    }
}
