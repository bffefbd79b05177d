/*
 * Builds two lookup tables from enum ordinal to a small case number, each sized by its enum's
 * values(), so a switch can branch on ModuleSourceType and VWebViewContentType.
 */
package app.ui.modules;

import com.dorravex.model.shared.ModuleSourceType;
import com.dorravex.model.vlayout.VWebViewContentType;

public abstract class ModuleSourceSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$shared$ModuleSourceType;
    public static final int[] $SwitchMap$com$dorravex$model$vlayout$VWebViewContentType;

    static {
        int[] moduleSourceTypes = new int[ModuleSourceType.values().length];
        // Only Links is set, to 1, and every other ModuleSourceType keeps the array default of 0.
        // A NoSuchFieldError from a constant absent at run time is swallowed, leaving that slot at
        // 0.
        try {
            moduleSourceTypes[ModuleSourceType.Links.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$shared$ModuleSourceType = moduleSourceTypes;
        int[] contentTypes = new int[VWebViewContentType.values().length];
        try {
            contentTypes[VWebViewContentType.URL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[VWebViewContentType.HTML.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$vlayout$VWebViewContentType = contentTypes;
    }
}
