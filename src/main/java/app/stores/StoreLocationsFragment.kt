/*
 * The store locator screen (link storeLocations): a navigation bar over the map and list of the
 * stores. It asks for the location permission when it opens, so the map can show the user and
 * centre on them; the stores load through the backend's StoreLocationApi.
 */
package app.stores

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.compose.theme.ConfigTheme
import app.concierge.ComposeLambda
import app.config.ApplicationComponent
import app.config.VennConfig
import app.navigation2.AppRouter
import app.service.CardMapper
import app.storelocation.ui.StoreLocationSearchBar
import app.storelocation.ui.StoreLocationState
import app.storelocation.ui.StoreLocatorViewModel
import app.ui.base.BaseFragment
import app.ui.locals.LocalResourceProvider
import com.dorravex.android.R
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.google.android.gms.location.LocationServices
import linking.ButtonLinker
import retrofit2.Retrofit

/**
 * Injection fills the four late-initialised fields, onCreate asks for the location permission, and
 * onCreateView draws a navigation bar above one of three bodies, chosen by the view model's
 * current state.
 */
class StoreLocationsFragment : BaseFragment() {
    lateinit var router: AppRouter
    lateinit var buttonLinker: ButtonLinker
    lateinit var vennConfig: VennConfig
    /**
     * The view model factory builds CardMapper from this field. inject must therefore run before
     * viewModel is first read, or the read throws UninitializedPropertyAccessException.
     */
    private lateinit var retrofit: Retrofit

    /** The config has no store locator theme, so the screen uses the default look. */
    val theme = StoreLocationsTheme()

    /**
     * The view model is created lazily on first access and kept across configuration changes. The
     * factory runs only when no stored instance exists yet.
     */
    private val viewModel: StoreLocatorViewModel by viewModels {
        viewModelFactory {
            initializer {
                // requireContext() throws unless the fragment is attached, so the first access to
                // viewModel has to come after attachment.
                StoreLocatorViewModel(CardMapper(retrofit), LocationServices.getFusedLocationProviderClient(requireContext()))
            }
        }
    }

    /**
     * registerForActivityResult must be called before the fragment is created, and a property
     * initializer meets that. The grant map has one entry per permission asked for, and a single
     * grant is enough. For example, {fine=false, coarse=true} sets true, and both denied sets
     * false.
     */
    private val locationPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            viewModel.locationPermissionState.value = grants.values.any { it }
        }

    override fun isBottomNavVisible(): Boolean = true

    override fun getAnalyticsScreenName(): String = "store_locations"

    /**
     * super.inject() runs first, then the four fields are read from the generated component. The
     * casts throw ClassCastException if the component or the linker provider hands back another
     * type.
     */
    override fun inject() {
        super.inject()
        val component = generatedComponent() as ApplicationComponent
        router = component.appComponent.getRouter()
        buttonLinker = component.appComponent.buttonLinkerProvider.get() as ButtonLinker
        vennConfig = component.singletonComponent.vennConfigProvider.get()
        retrofit = component.singletonComponent.retrofitProvider.get()
    }

    /**
     * The request is made on every creation, including after recreation. Permissions already
     * granted come back at once, with no dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationPermission.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The key names this lambda to the composer and has to stay the same across
        // recompositions. The cast is unchecked and is not verified here.
        @Suppress("UNCHECKED_CAST")
        val navigationBar = composableLambdaInstance(-1278618951, true, ComposeLambda(11, theme, this)) as @Composable () -> Unit
        return ComposeView(requireContext()).apply {
            setContent {
                ConfigTheme(vennConfig) {
                    Column(Modifier.fillMaxSize()) {
                        navigationBar()
                        // Each new value of the state flow recomposes this column, and the when
                        // below picks the body for it.
                        val state by viewModel.state.collectAsState()
                        // Copying the delegated state into a local val is what lets the Success
                        // branch smart-cast it and pass it on.
                        when (val current = state) {
                            is StoreLocationState.Success -> StoreLocationSearchBar(
                                theme, current, viewModel, router, LocalResourceProvider.current
                            )
                            StoreLocationState.Empty -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                Text(stringResource(R.string.store_location_none))
                            }
                            StoreLocationState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator()
                            }
                        }
                    }
                }
            }
        }
    }
}
