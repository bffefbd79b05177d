/*
 * Maps UserTextFieldInputType ordinals to switch case numbers 1 to 4 for TEXT, PHONE, DATE and
 * SINGLE_SELECT; any constant not listed stays at 0.
 */
package account.details;

import com.dorravex.model.shared.UserTextFieldInputType;

public abstract class InputTypeSwitchMapAll {
    public static final int[] $SwitchMap$com$dorravex$model$shared$UserTextFieldInputType;

    static {
        // The array is sized from values().length, so it has a slot for every constant present at
        // run time and indexing by any ordinal stays in range.
        int[] iArr = new int[UserTextFieldInputType.values().length];
        try {
            iArr[UserTextFieldInputType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[UserTextFieldInputType.PHONE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[UserTextFieldInputType.DATE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[UserTextFieldInputType.SINGLE_SELECT.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$dorravex$model$shared$UserTextFieldInputType = iArr;
    }
}
