/*
 * Builds a lookup from LinkConfigType ordinal to a case number: Sms 1, Email 2, Phone 3. Every
 * other constant stays at 0.
 */
package app.link;

import com.dorravex.model.theme.base.LinkConfigType;

public abstract class LinkConfigTypeMapping {
    public static final int[] $SwitchMap$com$dorravex$model$theme$base$LinkConfigType;

    static {
        int[] map = new int[LinkConfigType.values().length];
        // Each store is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // failing class initialization.
        try {
            map[LinkConfigType.Sms.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LinkConfigType.Email.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LinkConfigType.Phone.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$base$LinkConfigType = map;
    }
}
