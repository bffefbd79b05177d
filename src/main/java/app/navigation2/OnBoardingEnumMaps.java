/*
 * Builds four ordinal-to-case tables once at class initialization. Each is sized by its enum's
 * values().length, so every ordinal is in range and unlisted constants read 0. Each store has its
 * own try, so a constant missing at run time leaves only its slot at 0 while the rest still fill.
 * The four arrays share nothing; each is assigned to its field after its stores finish.
 */
package app.navigation2;

import com.dorravex.model.config.LiveShoppingService;
import com.dorravex.model.config.OnBoardNavigation;
import com.dorravex.model.shared.OnBoardingNavType;
import com.dorravex.model.theme.VennStyles;

// Ordinal-to-case tables used by onboarding enum switches.
public abstract class OnBoardingEnumMaps {
    public static final int[] $SwitchMap$com$dorravex$model$config$OnBoardNavigation;
    public static final int[] $SwitchMap$com$dorravex$model$shared$OnBoardingNavType;
    public static final int[] $SwitchMap$com$dorravex$model$theme$VennStyles;
    public static final int[] $SwitchMap$com$dorravex$model$config$LiveShoppingService;

    static {
        // NOTIFICATIONS, START and HOME read 1, 2 and 3 in store order. A switch on
        // OnBoardNavigation.HOME reads onBoardNavigationMap[HOME.ordinal()], gets 3 and runs case
        // 3.
        int[] onBoardNavigationMap = new int[OnBoardNavigation.values().length];
        try {
            onBoardNavigationMap[OnBoardNavigation.NOTIFICATIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            onBoardNavigationMap[OnBoardNavigation.START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            onBoardNavigationMap[OnBoardNavigation.HOME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$config$OnBoardNavigation = onBoardNavigationMap;
        // Same PREV 1, NEXT 2 mapping as OnBoardingNavSwitchMap, but a separate array, so writing
        // to one does not change the other.
        int[] navTypeMap = new int[OnBoardingNavType.values().length];
        try {
            navTypeMap[OnBoardingNavType.PREV.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            navTypeMap[OnBoardingNavType.NEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$shared$OnBoardingNavType = navTypeMap;
        // Only Hypatia is mapped, so 1 means Hypatia in this table but Euler in the VennStyles
        // table of ConfigEnumMaps; Euler and Einstein read 0 here.
        int[] vennStylesMap = new int[VennStyles.values().length];
        try {
            vennStylesMap[VennStyles.Hypatia.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$VennStyles = vennStylesMap;
        // Bambuser reads 1 and BambuserEU 2, giving each service its own case.
        int[] liveShoppingServiceMap = new int[LiveShoppingService.values().length];
        try {
            liveShoppingServiceMap[LiveShoppingService.Bambuser.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            liveShoppingServiceMap[LiveShoppingService.BambuserEU.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$config$LiveShoppingService = liveShoppingServiceMap;
    }
}
