/*
 * The switch map of the start screen's button axis (app/helpers/AppHelpers.StartScreen): case 1 is
 * the horizontal axis, the one it lays out as a row of login and sign-up above the guest button.
 */
package startbuttons;

import com.dorravex.model.theme.startscreen.ButtonAxis;

public final class ButtonAxisMappings {
    public static final int[] $SwitchMap$com$dorravex$model$theme$startscreen$ButtonAxis =
            new int[ButtonAxis.values().length];

    static {
        $SwitchMap$com$dorravex$model$theme$startscreen$ButtonAxis[ButtonAxis.Horizontal.ordinal()] = 1;
    }

    private ButtonAxisMappings() {
    }
}
