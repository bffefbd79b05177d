/*
 * Builds, once at class load, a table indexed by ProfileHeaderImageType ordinal in which Video
 * maps to 1 and every other constant stays 0.
 */
package app.account.ui;

import com.dorravex.model.theme.profile.ProfileHeaderImageType;

// Maps enum ordinals to switch case indices
public abstract class ProfileHeaderImageMapping {
    public static final int[] $SwitchMap$com$dorravex$model$theme$profile$ProfileHeaderImageType;

    static {
        int[] mapping = new int[ProfileHeaderImageType.values().length];
        // If Video is absent at run time, the NoSuchFieldError is caught and the table is left all
        // zeros instead of failing class initialisation.
        try {
            mapping[ProfileHeaderImageType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$profile$ProfileHeaderImageType = mapping;
    }
}
