/*
 * Builds lookup arrays once, at class load, that turn an enum constant's ordinal into a small case
 * number for switch statements elsewhere. Constants that are not listed keep 0, which a switch
 * reading the array treats as its default case.
 */
package app.ui.modules;

import com.dorravex.model.shared.ModuleSourceType;
import com.dorravex.model.vlayout.DescriptionType;

// Ordinal lookup tables for switches over these enums.
public abstract class ModuleSourceSwitchMaps {
    public static final int[] $SwitchMap$com$dorravex$model$shared$ModuleSourceType;
    public static final int[] $SwitchMap$com$dorravex$model$vlayout$DescriptionType;

    static {
        // The array is sized from values().length, so every ordinal indexes in range; Links maps
        // to 1 and every other ModuleSourceType to 0.
        int[] sourceTypeMap = new int[ModuleSourceType.values().length];
        try {
            // Each entry sits in its own try, so a constant missing at run time throws
            // NoSuchFieldError that leaves just that slot at 0 instead of failing class
            // initialisation.
            sourceTypeMap[ModuleSourceType.Links.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$dorravex$model$shared$ModuleSourceType = sourceTypeMap;
        int[] descriptionTypeMap = new int[DescriptionType.values().length];
        try {
            descriptionTypeMap[DescriptionType.HTML.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            descriptionTypeMap[DescriptionType.PLAIN.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            descriptionTypeMap[DescriptionType.MARKDOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            descriptionTypeMap[DescriptionType.WEBVIEW.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            descriptionTypeMap[DescriptionType.URL.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$dorravex$model$vlayout$DescriptionType = descriptionTypeMap;
    }
}
