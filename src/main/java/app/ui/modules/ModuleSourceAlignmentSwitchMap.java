/*
 * Holds its own ordinal tables: for ModuleSourceType, Links maps to 1; for Alignment, Right maps
 * to 1 and Center to 2; every other constant stays 0.
 */
package app.ui.modules;

import com.dorravex.model.config.Alignment;
import com.dorravex.model.shared.ModuleSourceType;

public abstract class ModuleSourceAlignmentSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$shared$ModuleSourceType;
    public static final int[] $SwitchMap$com$dorravex$model$config$Alignment;

    static {
        int[] moduleSourceTypes = new int[ModuleSourceType.values().length];
        try {
            moduleSourceTypes[ModuleSourceType.Links.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$shared$ModuleSourceType = moduleSourceTypes;
        // These numbers differ from AlignmentSwitchMap, where Center is 1 and Right is 5, so the
        // two Alignment arrays cannot be swapped.
        int[] alignments = new int[Alignment.values().length];
        try {
            alignments[Alignment.Right.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignments[Alignment.Center.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$config$Alignment = alignments;
    }
}
