/*
 * Maps MediaType ordinals to case numbers, IMAGE 1 and VIDEO 2, with any other constant left at 0.
 * Each store catches NoSuchFieldError, so a missing constant keeps its slot at 0.
 */
package app.product.ui;

import com.dorravex.model.api.product.MediaType;

public abstract class MediaTypeMapping {
    public static final int[] $SwitchMap$com$dorravex$model$api$product$MediaType;

    static {
        int[] map = new int[MediaType.values().length];
        try {
            map[MediaType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$api$product$MediaType = map;
    }
}
