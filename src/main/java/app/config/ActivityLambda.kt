/*
 * Activity-retained dependency component: one per activity, kept across configuration changes by
 * Hilt's ActivityRetainedComponentManager. It builds the activity component for each new activity
 * instance and owns the retained lifecycle that the activity's view models are cleared with.
 */
package app.config

import android.app.Activity
import app.ui.base.BaseActivity
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent

/**
 * Built by the retained-component builder in AppComponent2 with the app component and the
 * saved-state holder, which is null when that builder never received one.
 */
class ActivityLambda(
    val singletonComponent: AppComponent2,
    val savedStateHandleHolder: SavedStateHandleHolder?,
) : ActivityRetainedComponent,
    GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    /**
     * There is one lifecycle per retained component, so it outlasts each activity instance and
     * reaches Hilt through getActivityRetainedLifecycle.
     */
    private val retainedLifecycle = RetainedLifecycleImpl()

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = retainedLifecycle

    /**
     * A new builder object is made on each call, so the activity set on one builder is never seen
     * by another.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder =
        object : ActivityComponentBuilder {
            private var activity: Activity? = null

            override fun activity(activity: Activity): ActivityComponentBuilder {
                this.activity = activity
                return this
            }

            override fun build(): ActivityComponent {
                // Calling build() before activity() throws IllegalStateException with this
                // message.
                val activity = checkNotNull(activity) { "activity must be set" }
                // The activity goes in twice, the second time cast to BaseActivity, so building
                // for any activity that isn't a BaseActivity fails with ClassCastException.
                return AppComponent(singletonComponent, this@ActivityLambda, activity, activity as BaseActivity)
            }
        }
}
