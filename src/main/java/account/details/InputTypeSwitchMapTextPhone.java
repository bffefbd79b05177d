/*
 * Holds a table from UserTextFieldInputType ordinals to switch case numbers: TEXT gives 1, PHONE
 * gives 2, and every other constant stays 0.
 */
package account.details;

import com.dorravex.model.shared.UserTextFieldInputType;

public abstract class InputTypeSwitchMapTextPhone {
    public static final int[] $SwitchMap$com$dorravex$model$shared$UserTextFieldInputType;

    static {
        int[] iArr = new int[UserTextFieldInputType.values().length];
        // Each NoSuchFieldError is swallowed, so a constant missing at run time leaves its slot at
        // 0 instead of failing class initialization.
        try {
            iArr[UserTextFieldInputType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[UserTextFieldInputType.PHONE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$dorravex$model$shared$UserTextFieldInputType = iArr;
    }
}
