/*
 * Maps Alignment ordinals for a switch that distinguishes Center (1) and End (2); any other
 * constant yields 0. The array length follows Alignment.values(), so every ordinal is a valid
 * index.
 */
package app.ui.modules;

import com.dorravex.model.config.Alignment;

// Maps enum ordinals to the case indices used by switch statements.
public abstract class CenterAlignmentSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$config$Alignment;

    static {
        int[] is = new int[Alignment.values().length];
        try {
            is[Alignment.Center.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Alignment.End.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$config$Alignment = is;
    }
}
