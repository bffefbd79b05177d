/*
 * The activity component as the story, gallery and variation-selector injectors read it: a view of
 * this activity's AppComponent with its button linker provider and its router under the names they
 * call.
 */
package app.config;

import app.navigation2.AppRouter;

public final class ActivityComponentImpl {
    public final AppComponent component;

    public final dagger.internal.Provider<Object> buttonLinkerProvider;

    public ActivityComponentImpl(AppComponent component) {
        this.component = component;
        this.buttonLinkerProvider = component.buttonLinkerProvider;
    }

    public AppRouter router() {
        return component.getRouter();
    }

    /** The router of this activity, the activity-scoped object the gallery takes. */
    public AppRouter activityDependency() {
        return component.getRouter();
    }

    /** The router of this activity, the activity-scoped object the variation selector takes. */
    public AppRouter activityScopedDependency() {
        return component.getRouter();
    }
}
