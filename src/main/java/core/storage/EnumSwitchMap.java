/*
 * Builds a static int lookup array when the class loads. Each array is sized by its enum's value
 * count and gets one slot set to 1, and the array sized by PrimaryMode is the one published.
 */
package core.storage;

import kinds.SecondaryKind;
import modes.PrimaryMode;

/**
 * Ordinal lookup table used by enum switches.
 */
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$modes$PrimaryMode;

    static {
        int[] primaryMap = new int[PrimaryMode.values().length];
        try {
            primaryMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        int[] secondaryMap = new int[SecondaryKind.values().length];
        try {
            secondaryMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        // Slots that are never set keep Java's default value of 0.
        $SwitchMap$modes$PrimaryMode = primaryMap;
    }
}
