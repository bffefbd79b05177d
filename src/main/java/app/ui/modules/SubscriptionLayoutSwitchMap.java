/*
 * Maps SubscriptionLayout ordinals to case numbers once at class load: Subscription is 1, OneTime
 * is 2, and anything else stays 0, which is the default branch of a switch that reads this array.
 */
package app.ui.modules;

import com.dorravex.model.vlayout.SubscriptionLayout;

// Ordinal lookup table for switches over SubscriptionLayout.
public abstract class SubscriptionLayoutSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$vlayout$SubscriptionLayout;

    static {
        int[] layoutMap = new int[SubscriptionLayout.values().length];
        try {
            layoutMap[SubscriptionLayout.Subscription.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            layoutMap[SubscriptionLayout.OneTime.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$dorravex$model$vlayout$SubscriptionLayout = layoutMap;
    }
}
