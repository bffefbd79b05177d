/*
 * Maps each Alignment ordinal to a case number from 1 to 5 (Center 1, Start 2, Left 3, End 4,
 * Right 5); any other constant stays 0.
 * Builds, once at class initialisation, a lookup from Alignment ordinal to a small case number:
 * Right gives 1, Center gives 2, and every other constant stays 0 (the second map, ...Alignment2).
 */
package app.ui.modules;

import com.dorravex.model.config.Alignment;

// Maps enum ordinals to the case indices used by switch statements.
public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$config$Alignment;
    public static final int[] $SwitchMap$com$dorravex$model$config$Alignment2;

    static {
        int[] alignments = new int[Alignment.values().length];
        // Each assignment has its own try, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            alignments[Alignment.Center.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignments[Alignment.Start.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alignments[Alignment.Left.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            alignments[Alignment.End.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            alignments[Alignment.Right.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$config$Alignment = alignments;
        int[] is = new int[Alignment.values().length];
        try {
            is[Alignment.Right.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Alignment.Center.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$config$Alignment2 = is;
    }
}
