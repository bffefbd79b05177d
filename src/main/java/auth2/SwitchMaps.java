/*
 * Builds two ordinal-to-case lookups for switches: UserTextFieldPurpose EMAIL, PHONE_NUMBER and
 * PASSWORD map to 1, 2 and 3, and AuthScreenState maps only Signup to 1.
 */
package auth2;

import com.dorravex.model.shared.UserTextFieldPurpose;
import com.dorravex.model.theme.login.AuthScreenState;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$com$dorravex$model$shared$UserTextFieldPurpose;
    public static final int[] $SwitchMap$com$dorravex$model$theme$login$AuthScreenState;

    static {
        // Each array is sized from values(), so unlisted constants read 0, the default case, and a
        // NoSuchFieldError for a removed constant is swallowed so class initialization does not
        // fail.
        int[] purposeMapping = new int[UserTextFieldPurpose.values().length];
        try {
            purposeMapping[UserTextFieldPurpose.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            purposeMapping[UserTextFieldPurpose.PHONE_NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            purposeMapping[UserTextFieldPurpose.PASSWORD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$shared$UserTextFieldPurpose = purposeMapping;
        int[] stateMapping = new int[AuthScreenState.values().length];
        try {
            stateMapping[AuthScreenState.Signup.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$login$AuthScreenState = stateMapping;
    }
}
