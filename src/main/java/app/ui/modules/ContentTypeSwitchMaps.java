/*
 * Fills two ordinal-to-case arrays once at class load. ModuleSourceType.Links becomes 1, and
 * VWebViewContentType URL and HTML become 1 and 2. Any other constant stays 0, which switches
 * using these arrays treat as default.
 */
package app.ui.modules;

import com.dorravex.model.shared.ModuleSourceType;
import com.dorravex.model.vlayout.VWebViewContentType;

// Ordinal lookup tables for switches over these enums.
public abstract class ContentTypeSwitchMaps {
    public static final int[] $SwitchMap$com$dorravex$model$shared$ModuleSourceType;
    public static final int[] $SwitchMap$com$dorravex$model$vlayout$VWebViewContentType;

    static {
        int[] sourceTypeMap = new int[ModuleSourceType.values().length];
        try {
            sourceTypeMap[ModuleSourceType.Links.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$dorravex$model$shared$ModuleSourceType = sourceTypeMap;
        int[] contentTypeMap = new int[VWebViewContentType.values().length];
        try {
            // Each assignment is guarded on its own, so a constant missing at run time leaves only
            // its slot at 0 instead of failing class initialisation.
            contentTypeMap[VWebViewContentType.URL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            contentTypeMap[VWebViewContentType.HTML.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$dorravex$model$vlayout$VWebViewContentType = contentTypeMap;
    }
}
