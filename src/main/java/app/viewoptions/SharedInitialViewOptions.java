/*
 * Immutable pair of two boolean flags, both final and set only by the constructor, with equality,
 * hashing and toString all based on those two values.
 */
package app.viewoptions;

import app.text.StringUtils;

public final class SharedInitialViewOptions {
    public final boolean versionChangeRequiresReshow;
    public final boolean manualResurface;

    public SharedInitialViewOptions(boolean versionChangeRequiresReshow, boolean manualResurface) {
        this.versionChangeRequiresReshow = versionChangeRequiresReshow;
        this.manualResurface = manualResurface;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so instanceof is enough to keep equals symmetric; null or any other
        // type gives false.
        if (!(o instanceof SharedInitialViewOptions)) return false;

        SharedInitialViewOptions that = (SharedInitialViewOptions) o;

        if (versionChangeRequiresReshow != that.versionChangeRequiresReshow) return false;
        return manualResurface == that.manualResurface;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 31 *
        // 1231 + 1237 = 39398.
        int result = Boolean.hashCode(versionChangeRequiresReshow);
        result = 31 * result + Boolean.hashCode(manualResurface);
        return result;
    }

    @Override
    public final String toString() {
        // The builder, manualResurface and ')' are handed to StringUtils.appendBooleanAndClose,
        // and its result is what toString returns.
        return StringUtils.appendBooleanAndClose(
                new StringBuilder("SharedInitialViewOptions(versionChangeRequiresReshow=")
                        .append(versionChangeRequiresReshow)
                        .append(", manualResurface="),
                manualResurface,
                ')');
    }
}
