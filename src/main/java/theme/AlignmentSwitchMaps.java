/*
 * Builds, once at class load, two int tables that map TabAlignment and LabelAlignment ordinals to
 * fixed case numbers starting at 1.
 */
package theme;

import com.dorravex.model.theme.base.LabelAlignment;
import com.dorravex.model.theme.basket.TabAlignment;

// Ordinal lookup tables used when switching over the alignment enums.
abstract public class AlignmentSwitchMaps
{
    public static final int[] $SwitchMap$com$dorravex$model$theme$basket$TabAlignment;
    public static final int[] $SwitchMap$com$dorravex$model$theme$base$LabelAlignment;

    static {
        // Sized to the enum's constant count, so any constant not listed below keeps the default
        // 0. Example: TabAlignment.End always maps to 2, whatever its ordinal.
        int[] tabAlignmentMap = new int[TabAlignment.values().length];
        // Each store has its own catch, so a constant missing at run time leaves only its own slot
        // at 0 and the rest still fill.
        try {
            tabAlignmentMap[TabAlignment.Center.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            tabAlignmentMap[TabAlignment.End.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            tabAlignmentMap[TabAlignment.Start.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            tabAlignmentMap[TabAlignment.SpaceBetween.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$dorravex$model$theme$basket$TabAlignment = tabAlignmentMap;
        int[] labelAlignmentMap = new int[LabelAlignment.values().length];
        try {
            labelAlignmentMap[LabelAlignment.Center.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            labelAlignmentMap[LabelAlignment.End.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$dorravex$model$theme$base$LabelAlignment = labelAlignmentMap;
    }
}
