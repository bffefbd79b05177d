/*
 * Fragment-level dependency component: what a fragment's generatedComponent() returns. It only
 * links the app-wide component and the activity component that fragments take their dependencies
 * from; both are reachable under the two names the injectors use.
 */
package app.config

class ApplicationComponent(
    @JvmField val singletonComponent: AppComponent2,
    @JvmField val activityComponent: AppComponent
) {
    @JvmField
    val appComponent2: AppComponent2 = singletonComponent

    @JvmField
    val appComponent: AppComponent = activityComponent
}
