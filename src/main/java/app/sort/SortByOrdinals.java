/*
 * Lookup table that maps each SortBy constant's ordinal to a case number from 1 to 9, so a switch
 * over SortBy can branch on fixed ints.
 */
package app.sort;

import com.dorravex.model.api.filter.SortBy;

public abstract class SortByOrdinals {
    public static final int[] $SwitchMap$com$dorravex$model$api$filter$SortBy;

    static {
        // The array is sized from SortBy.values(), so every ordinal present at runtime is a valid
        // index; a constant not listed below keeps the value 0.
        int[] ordinals = new int[SortBy.values().length];
        // Each assignment has its own catch, so a constant missing at runtime is skipped without
        // affecting the others; if New were absent, MostPopular would still map to 3.
        try {
            ordinals[SortBy.Recommended.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortBy.New.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortBy.MostPopular.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortBy.PriceLowHigh.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortBy.PriceHighLow.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortBy.Alphabetically.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortBy.AlphabeticallyDescending.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortBy.Date.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortBy.DateDescending.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$api$filter$SortBy = ordinals;
    }
}
