/*
 * Builds three lookup tables when the class is initialized. Each table turns an enum constant's
 * ordinal into a small case number, for switches on UserTextFieldPurpose, UserTextFieldInputType
 * and AuthScreenState. A switch reads table[value.ordinal()] and branches on 1 to 4, and any
 * constant not listed reads as 0.
 */
package app.login;

import com.dorravex.model.shared.UserTextFieldInputType;
import com.dorravex.model.shared.UserTextFieldPurpose;
import com.dorravex.model.theme.login.AuthScreenState;

public /*synthetic*/ abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$dorravex$model$shared$UserTextFieldPurpose;
    public static final int[] $SwitchMap$com$dorravex$model$shared$UserTextFieldInputType;
    public static final int[] $SwitchMap$com$dorravex$model$theme$login$AuthScreenState;

    static {
        // Sized from values().length so every ordinal indexes in range; slots not assigned below
        // stay 0, which matches no case.
        int[] purposeMap = new int[UserTextFieldPurpose.values().length];
        // Each assignment has its own try, so a constant missing at run time only throws a
        // NoSuchFieldError that is swallowed, and just that entry stays 0.
        try {
            purposeMap[UserTextFieldPurpose.FIRSTNAME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            purposeMap[UserTextFieldPurpose.LASTNAME.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            purposeMap[UserTextFieldPurpose.EMAIL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            purposeMap[UserTextFieldPurpose.PASSWORD.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$dorravex$model$shared$UserTextFieldPurpose = purposeMap;
        // Only TEXT gets case 1 here; every other input type reads as 0.
        int[] inputTypeMap = new int[UserTextFieldInputType.values().length];
        try {
            inputTypeMap[UserTextFieldInputType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$dorravex$model$shared$UserTextFieldInputType = inputTypeMap;
        int[] screenStateMap = new int[AuthScreenState.values().length];
        try {
            screenStateMap[AuthScreenState.Login.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            screenStateMap[AuthScreenState.Signup.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$dorravex$model$theme$login$AuthScreenState = screenStateMap;
    }
}
