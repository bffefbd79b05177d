/*
 * Holds two insertion-ordered sets, pending and completed, plus an ActivityKeyDispatcher; all
 * three are created in the constructor and, being final, never replaced.
 */
package app.core.log;

import app.core.ActivityKeyDispatcher;

import java.util.LinkedHashSet;

public final class TrackedSets {
    public final LinkedHashSet pending;
    public final LinkedHashSet completed;
    public final ActivityKeyDispatcher tracker;

    public TrackedSets() {
        this.pending = new LinkedHashSet();
        this.completed = new LinkedHashSet();
        this.tracker = new ActivityKeyDispatcher(1);
    }
}
