/*
 * Fragment base that does its own component injection. On attach it wraps the host context in a
 * fragment component context and fetches the analytics tracker once from the application's
 * singleton component. It also keeps the host as appUiController when the context implements
 * AppUiController. Later steps cast that controller to MainActivity to set system bars on view
 * creation and to toggle the bottom navigation and apply a pending tab on resume. Because
 * appUiController and analyticsRepository are lateinit, onAttach must set them before onCreate,
 * onViewCreated or onResume run.
 */
package app.ui.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics3.VennAnalyticsTracker
import app.config.ApplicationComponent
import app.navigation2.AppUiController
import com.dorravex.android.main.MainActivity
import com.dorravex.android.main.bottomTab.VennBottomNavigationView
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import timber.log.Timber

abstract class BaseFragment : Fragment(), GeneratedComponentManager<Any> {
    lateinit var appUiController: AppUiController

    /**
     * When non-null at resume it is passed to the bottom navigation's updateTabItems; nothing here
     * clears it, so it is applied again on every resume.
     */
    var pendingTabIndex: Int? = null
    private var contextWrapper: ContextWrapper? = null
    /**
     * Taken from the get-context-fix flag; when true, getContext keeps returning the wrapper even
     * after the host context is gone.
     */
    private var contextInjected = false


    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    private var injected = false

    override fun onAttach(context: Context) {
        Timber.i("${javaClass.canonicalName} onAttach")
        super.onAttach(context)
        initContextWrapper()
        inject()

        if (context is AppUiController) appUiController = context
    }

    /**
     * Both onAttach overloads run initContextWrapper and inject; their own guards make that work
     * happen once. The check rejects a second attach to a different activity.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        Preconditions.checkState(
            contextWrapper == null ||
                    FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )

        initContextWrapper()
        inject()
    }

    override fun getContext(): Context? {
        // Returns null only when there is no host context and the flag did not mark the context as
        // injected; otherwise it returns the wrapper, creating it on demand.
        return if (super.getContext() == null && !contextInjected) {
            null
        } else {
            initContextWrapper()
            contextWrapper
        }
    }

    @CallSuper
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views get a context that wraps this fragment, so they can resolve the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Default ViewModel creation goes through the fragment factory, with the superclass factory as
     * fallback.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun initContextWrapper() {
        if (contextWrapper == null) {
            // Requires an attached host: super.getContext() must be non-null here, or the !!
            // throws.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext()!!, this)
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    abstract fun isBottomNavVisible(): Boolean

    abstract fun getAnalyticsScreenName(): String

    open fun inject() {
        // The flag keeps the tracker lookup from running twice when both attach overloads call
        // this method.
        if (!injected) {
            injected = true
            val component = (generatedComponent() as ApplicationComponent).singletonComponent
            analyticsRepository = component.analyticsTrackerProvider.get() as VennAnalyticsTracker
        }
    }

    final override fun generatedComponent(): Any {
        // Double-checked creation: the volatile read skips the lock after the first call, and the
        // second check inside the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    fun updateAppBars(statusBarIsLight: Boolean?, navBarIsLight: Boolean?) {
        // A null status value passes false and a null navigation value passes true, the same pair
        // onViewCreated applies.
        val activity = appUiController as MainActivity?
        activity?.updateSystemBarsAppearance(statusBarIsLight ?: false, navBarIsLight ?: true)
    }

    fun setAppUiVisible(visible: Boolean) {
        val activity = appUiController as MainActivity?
        try {
            activity?.setSystemBarsVisible(visible)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    lateinit var analyticsRepository: VennAnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.i("${javaClass.canonicalName} onCreate")
        super.onCreate(savedInstanceState)

        // A screen view is tracked only while the fragment has an activity.
        if (activity != null) {
            analyticsRepository.trackScreenView(getAnalyticsScreenName())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.i("${javaClass.canonicalName} onDestroy")
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        Timber.i("${javaClass.canonicalName} onDestroyView")
    }

    override fun onResume() {
        super.onResume()

        // show or hide the bottom navigation for this screen
        val isBottomNavVisible = isBottomNavVisible()
        // Visibility is set again on each resume, so every fragment restores the bottom navigation
        // state it needs when it returns to the foreground.
        val mainActivity = (appUiController as MainActivity)
        (mainActivity.binding.footer as VennBottomNavigationView).apply {
            visible = isBottomNavVisible
            visibility = if (isBottomNavVisible) View.VISIBLE else View.GONE
        }

        pendingTabIndex?.let {
            val mainActivity = appUiController as MainActivity
            (mainActivity.binding.footer as VennBottomNavigationView).updateTabItems(it)
        }
    }

    override fun onStart() {
        Timber.i("${javaClass.canonicalName} onStart")
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        Timber.i("${javaClass.canonicalName} onStop")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each newly created view resets the system bars to (false, true); subclasses can call
        // updateAppBars after this to override that.
        val activity = appUiController as MainActivity
        activity.updateSystemBarsAppearance(false, true)

        Timber.i("${javaClass.canonicalName} onViewCreated")
        super.onViewCreated(view, savedInstanceState)
    }
}
