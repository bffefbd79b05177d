/*
 * Maps NotificationBehavior ordinals to switch case numbers, with only SelectedVariant set to 1.
 */
package app.productpage;

import com.dorravex.model.theme.plp.NotificationBehavior;

public abstract class NotificationBehaviorMapping {
    public static final int[] $SwitchMap$com$dorravex$model$theme$plp$NotificationBehavior;

    static {
        // Every other constant keeps 0, and the try lets a missing SelectedVariant leave its slot
        // unset instead of failing class initialization.
        int[] mapping = new int[NotificationBehavior.values().length];
        try {
            mapping[NotificationBehavior.SelectedVariant.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$plp$NotificationBehavior = mapping;
    }
}
