/*
 * Builds, once at class initialisation, a lookup from Alignment ordinal to a small case number:
 * Right gives 1, Center gives 2, and every other constant stays 0.
 */
package app.ui.modules;

import com.dorravex.model.config.Alignment;

// Maps enum ordinals to the case indices used by switch statements.
public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$config$Alignment;

    static {
        int[] is = new int[Alignment.values().length];
        try {
            is[Alignment.Right.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Alignment.Center.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$config$Alignment = is;
    }
}
