/*
 * The booking screen (showBooking; links appointments, bookAppointment, treatmentCalendar): a
 * navigation bar over the treatment calendar, and the booking sheet that slides up over it. The
 * APPOINTMENTS argument shows the appointments variant of the bar. Events the top bar posts on the
 * view model reach the screen body as its content state.
 */
package app.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.compose.theme.ConfigTheme
import app.config.AppComponent2
import app.config.ApplicationComponent
import app.config.VennConfig
import app.navigation2.AppRouter
import app.ui.base.BaseFragment
import linking.ButtonLinker

class ButtonLinkerOwner : BaseFragment() {
    lateinit var router: AppRouter
    lateinit var buttonLinker: ButtonLinker
    lateinit var vennConfig: VennConfig
    private lateinit var app: AppComponent2

    val viewModel: BookingViewModel by viewModels {
        viewModelFactory {
            initializer {
                BookingViewModel(
                    app.application,
                    app.vennSharedPreferencesProvider.get(),
                    app.vennConfigProvider.get(),
                    app.vennEndpointProvider.get(),
                    app.analyticsTrackerProvider.get(),
                ).apply { bookingApi = app.retrofitProvider.get().create(BookingApi::class.java) }
            }
        }
    }

    /** The latest event of the top bar; the body opens the booking sheet on each new one. */
    internal val contentState = mutableStateOf(TabBarDotView(openSheet = false))

    fun bookingViewModel(): BookingViewModel = viewModel

    override fun isBottomNavVisible(): Boolean = true

    override fun getAnalyticsScreenName(): String = "booking"

    override fun inject() {
        super.inject()
        val component = generatedComponent() as ApplicationComponent
        app = component.singletonComponent
        router = component.appComponent.getRouter()
        buttonLinker = component.appComponent.buttonLinkerProvider.get() as ButtonLinker
        vennConfig = app.vennConfigProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.uiEvent.observe(this) { event -> contentState.value = event }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val appointments = arguments?.getBoolean("APPOINTMENTS") ?: false
        return ComposeView(requireContext()).apply {
            setContent {
                ConfigTheme(vennConfig) {
                    BookingScreen(this@ButtonLinkerOwner, appointments)
                }
            }
        }
    }
}

/** The booking screen's content, under the name its pieces take the screen by. */
typealias AuthSwitchMaps = ButtonLinkerOwner
