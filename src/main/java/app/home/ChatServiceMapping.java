/*
 * Lookup table from ChatService ordinals to case numbers 1 to 4, used when switching on the enum.
 * Each entry is set in its own try block, so a missing constant leaves its slot at 0 instead of
 * failing class initialization.
 */
package app.home;

import com.dorravex.model.config.ChatService;

public abstract class ChatServiceMapping {
    public static final int[] $SwitchMap$com$dorravex$model$config$ChatService;

    static {
        // Sized from the enum's current values, so any constant without a mapping below reads as
        // 0.
        int[] mapping = new int[ChatService.values().length];
        try {
            mapping[ChatService.Zendesk.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatService.Freshdesk.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatService.Gorgias.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatService.DigitalGenius.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$config$ChatService = mapping;
    }
}
