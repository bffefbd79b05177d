/*
 * Builds, once at class load, a table indexed by StartPoint ordinal that gives each of the five
 * listed constants a case number from 1 to 5 for switch statements.
 */
package app.compose.screens;

import com.dorravex.model.theme.base.StartPoint;

// Maps StartPoint ordinals to the case indices used by switch statements.
public abstract class StartPointSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$theme$base$StartPoint;

    static {
        int[] ordinals = new int[StartPoint.values().length];
        // Each store has its own try, so a constant missing from StartPoint at run time leaves its
        // slot at 0 instead of stopping class initialisation.
        try {
            ordinals[StartPoint.TopLeft.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StartPoint.BottomLeft.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StartPoint.TopRight.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StartPoint.BottomRight.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StartPoint.Center.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$base$StartPoint = ordinals;
    }
}
