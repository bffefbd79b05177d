/*
 * Builds, once at class initialization, a table from OnBoardingNavType ordinals to case numbers:
 * PREV reads 1, NEXT reads 2 and any other constant reads 0. A missing constant leaves only its
 * own slot at 0.
 */
package app.navigation2;

import com.dorravex.model.shared.OnBoardingNavType;

// Ordinal-to-case table used by switches over OnBoardingNavType.
public abstract class OnBoardingNavSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$shared$OnBoardingNavType;

    static {
        int[] navTypeMap = new int[OnBoardingNavType.values().length];
        try {
            navTypeMap[OnBoardingNavType.PREV.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            navTypeMap[OnBoardingNavType.NEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$shared$OnBoardingNavType = navTypeMap;
    }
}
