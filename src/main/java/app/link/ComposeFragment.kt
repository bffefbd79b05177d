/*
 * Hosts a Compose screen in a dialog fragment and wires the fragment into Hilt by hand. Attaching
 * creates a component context wrapper and injects AppConfig and AppPreferences once. After that,
 * getContext and the layout inflater hand out that wrapper. The fragment component itself is built
 * lazily under a lock, so injected fields exist only after attach has run.
 */
package app.link

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.config.VennConfig as AppConfig
import app.bundle.ScreenLambda
import app.config.ApplicationComponent as FragmentComponentImpl
import preferences.VennSharedPreferences as AppPreferences
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import androidx.compose.runtime.currentComposer

class ComposeFragment : DialogFragment(), GeneratedComponentManager<Any> {

    override fun onAttach(context : Context) {
        super.onAttach(context)
        initComponentManager()
        injectFields()
    }
    
    override fun onAttach(activity : Activity) {
        super.onAttach(activity)

        // On a repeated attach, the stored wrapper must belong to the same activity, so a retained
        // fragment re-attached to another activity fails this check.
        val parentContext = componentManager
        Preconditions.checkState(
            parentContext == null || FragmentComponentManager.findActivity(parentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.")

        initComponentManager()
        injectFields()
    }

    // No context before attachment unless the get-context fix is disabled.
    override fun getContext() : Context? {
        if (super.getContext() == null && !injected) {
            return null
        }
        initComponentManager()
        return componentManager
    }

    override val defaultViewModelProviderFactory : ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)


    override fun generatedComponent() : Any {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built manager, and the locked second check stops two threads from both creating one.
        if (componentHolder == null) {

            synchronized(componentLock) {
                if (componentHolder == null) {
                    componentHolder = FragmentComponentManager(this)
                }
            }
        }

        return componentHolder!!.generatedComponent()
    }

    fun initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // `injected` records whether the get-context fix is disabled, not whether injection
            // ran; injectInitialized tracks that instead.
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun injectFields() {
        // The guard makes injection run once even though both onAttach overloads call it.
        if (!injectInitialized) {
            injectInitialized = true
            val prot = ((generatedComponent() as ComposeFragmentInjector) as FragmentComponentImpl).appComponent
            this.injectedDependency = prot.appConfigProvider.get() as AppConfig
            this.injectedHelper = prot.appPreferencesProvider.get() as AppPreferences
        }
    }

    override fun onCreateView(
        inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?
    ) : View {
        return ComposeView(requireContext()).apply {
            // The view's context is requireContext(), which is the component wrapper once
            // attached.
            setContent { ScreenLambda(this@ComposeFragment, 2).invoke(currentComposer, 0) }
        }
    }

    override fun onGetLayoutInflater(savedInstanceState : Bundle?) : LayoutInflater {
        val original = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get the component wrapper as their context.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this))
    }

    @JvmField
    var componentManager : ContextWrapper? = null

    @JvmField
    var injected : Boolean = false

    @Volatile
    @JvmField
    var componentHolder : FragmentComponentManager? = null

    @JvmField
    val componentLock = Any()

    @JvmField
    var injectedDependency : AppConfig? = null

    @JvmField
    var injectedHelper: AppPreferences? =null

    @JvmField
    var injectInitialized = false
}
