/*
 * Maps LinkConfigType ordinals to small case numbers: Logout gives 1, DeleteAccount 2,
 * ManageSubscription 3, and any other constant 0.
 */
package app.account;

import com.dorravex.model.theme.base.LinkConfigType;

public abstract class LinkConfigTypeMapping {
    public static final int[] $SwitchMap$com$dorravex$model$theme$base$LinkConfigType;
    
    static {
        int[] mapping = new int[LinkConfigType.values().length];
        // Each NoSuchFieldError catch lets the class load even if a constant is missing at run
        // time, leaving its slot at 0.
        try {
            mapping[LinkConfigType.Logout.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LinkConfigType.DeleteAccount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LinkConfigType.ManageSubscription.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$base$LinkConfigType = mapping;
    }
}
