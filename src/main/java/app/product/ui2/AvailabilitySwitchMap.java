/*
 * Builds a table, sized to the number of Availability constants, that maps Availability values
 * onto switch labels.
 */
package app.product.ui2;

// Lookup table from Availability ordinals to switch case labels.
public abstract class AvailabilitySwitchMap {
    public static final int[] $SwitchMap$app$product$ui2$Availability;

    static {
        int[] switchMap = new int[Availability.values().length];
        try {
            Availability availability = Availability.AVAILABLE;
            // Fills slots 0 and 1 with labels 1 and 2. Each write sits in its own try, so a
            // missing AVAILABLE constant at runtime leaves that slot at 0.
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Availability availability = Availability.AVAILABLE;
            switchMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$product$ui2$Availability = switchMap;
    }
}
