/*
 * Prepares three ordinal lookups at class initialisation: Alignment (Right 1, Center 2),
 * VProductRelationsDisplayType (SCROLL 1, GRID 2) and VProductRelationsDisplaySource (Text 1,
 * Image 2, SwatchColor 3). Each array is sized from its enum's values(), so unlisted constants
 * read 0.
 */
package app.ui.modules;

import com.dorravex.model.config.Alignment;
import com.dorravex.model.vlayout.VProductRelationsDisplaySource;
import com.dorravex.model.vlayout.VProductRelationsDisplayType;

// Maps enum ordinals to the case indices used by switch statements.
public abstract class ProductRelationsSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$config$Alignment;
    public static final int[] $SwitchMap$com$dorravex$model$vlayout$VProductRelationsDisplayType;
    public static final int[] $SwitchMap$com$dorravex$model$vlayout$VProductRelationsDisplaySource;

    static {
        // Each table is built in a local array and assigned to its static final field only after
        // all its entries are set.
        int[] is = new int[Alignment.values().length];
        try {
            is[Alignment.Right.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Alignment.Center.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$config$Alignment = is;
        int[] is1 = new int[VProductRelationsDisplayType.values().length];
        // A constant missing from the enum at runtime throws NoSuchFieldError when its ordinal()
        // is accessed. The empty catch leaves that slot at 0 and moves on to the next entry.
        try {
            is1[VProductRelationsDisplayType.SCROLL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[VProductRelationsDisplayType.GRID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$vlayout$VProductRelationsDisplayType = is1;
        int[] is2 = new int[VProductRelationsDisplaySource.values().length];
        try {
            is2[VProductRelationsDisplaySource.Text.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[VProductRelationsDisplaySource.Image.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[VProductRelationsDisplaySource.SwatchColor.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$vlayout$VProductRelationsDisplaySource = is2;
    }
}
