/*
 * Exposes one shared HolderCompanion instance as a static field, created once when the class
 * loads.
 */
package app.kotlin;

import org.jetbrains.annotations.NotNull;

public abstract class CompanionHolder {

    @NotNull
    public static final HolderCompanion Companion = new HolderCompanion();
}
