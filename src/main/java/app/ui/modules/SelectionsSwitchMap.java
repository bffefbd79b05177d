/*
 * Builds an array once at class load that maps each Selections ordinal to a case number: ONETIME
 * becomes 1, and every other constant stays 0, the default case.
 */
package app.ui.modules;

import com.dorravex.model.vlayout.Selections;

// Ordinal lookup table for switches over Selections.
public abstract class SelectionsSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$vlayout$Selections;

    static {
        int[] selectionsMap = new int[Selections.values().length];
        try {
            selectionsMap[Selections.ONETIME.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$dorravex$model$vlayout$Selections = selectionsMap;
    }
}
