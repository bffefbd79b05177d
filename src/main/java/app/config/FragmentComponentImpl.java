/*
 * The fragment component as the story, gallery and variation-selector injectors read it:
 * ApplicationComponent extends it, so applicationComponent is the component itself, singletonComponent
 * the app-wide one and activityComponent this activity's component seen as an ActivityComponentImpl.
 */
package app.config;

import app.rules.CartResultHandler;

public abstract class FragmentComponentImpl {
    public final AppComponent2 singletonComponent;

    public final ActivityComponentImpl activityComponent;

    public final ApplicationComponent applicationComponent;

    protected FragmentComponentImpl(AppComponent2 singletonComponent, AppComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = new ActivityComponentImpl(activityComponent);
        this.applicationComponent = (ApplicationComponent) this;
    }

    /** The fragment-scoped object the variation selector takes: its add-to-basket feedback. */
    public abstract CartResultHandler fragmentScopedDependency();
}
