/*
 * Holds a one-entry switch table for AuthScreenState: Signup's ordinal maps to 1, every other
 * constant stays 0, and a missing Signup constant is ignored.
 */
package app.login;

import com.dorravex.model.theme.login.AuthScreenState;

public /*synthetic*/ abstract class LoginSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$theme$login$AuthScreenState;

    static {
        int[] screenStateMap = new int[AuthScreenState.values().length];
        try {
            screenStateMap[AuthScreenState.Signup.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$dorravex$model$theme$login$AuthScreenState = screenStateMap;
    }
}
