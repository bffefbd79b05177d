/*
 * Fills two ordinal lookups at class initialisation, one for Alignment (Right 1, End 2, Center 3)
 * and one for DisplayBadgeMode (Display 1, Hide 2). Unlisted constants read 0.
 */
package app.ui.modules;

import com.dorravex.model.config.Alignment;
import com.dorravex.model.vlayout.DisplayBadgeMode;

// Maps enum ordinals to the case indices used by switch statements.
public abstract class BadgeAlignmentSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$config$Alignment;
    public static final int[] $SwitchMap$com$dorravex$model$vlayout$DisplayBadgeMode;

    static {
        int[] is = new int[Alignment.values().length];
        // Each assignment is guarded separately. If the enum loaded at runtime lacks that
        // constant, only that entry is skipped, and the rest of the table and the class still
        // initialise.
        try {
            is[Alignment.Right.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Alignment.End.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Alignment.Center.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$config$Alignment = is;
        int[] is1 = new int[DisplayBadgeMode.values().length];
        try {
            is1[DisplayBadgeMode.Display.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DisplayBadgeMode.Hide.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$vlayout$DisplayBadgeMode = is1;
    }
}
