/*
 * The customer's membership card (links OpenMembershipCard, OpenManageMembership): the customer's
 * name and member-since date over the loyalty card (LoyaltyBarcodeCardLayout: points, loyalty id
 * and the barcode of the loyalty summary's qrContent). The stored summary is shown at once and
 * replaced by a fresh one from LoyaltyRepository, which is stored too. A guest is asked to sign in.
 */
package app.membership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import app.compose.theme.ConfigTheme
import app.config.ApplicationComponent
import app.config.VennConfig
import app.ui.base.BaseFragment
import app.loyalty.LoyaltyRepository
import com.dorravex.android.R
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.vlayout.VLoyaltyBarcodeCard
import kotlinx.coroutines.launch
import preferences.VennSharedPreferences

/**
 * Holds the loyalty summary in Compose state so that both the stored copy and a later refresh
 * redraw the card. The customer is read from preferences while composing, not from state.
 */
class MembershipCardFragment : BaseFragment() {
    lateinit var vennConfig: VennConfig
    lateinit var vennSharedPreferences: VennSharedPreferences
    lateinit var loyaltyRepository: LoyaltyRepository

    /**
     * Starts as null. onCreateView fills it from preferences and the refresh callback overwrites
     * it, and either write recomposes the content that reads summary.value.
     */
    private val summary = mutableStateOf<LoyaltySummaryResponse?>(null)

    override fun isBottomNavVisible(): Boolean = true

    override fun getAnalyticsScreenName(): String = "membership_card"

    /**
     * Fills the lateinit fields from the singleton component. onCreateView and onViewCreated read
     * these fields, so this must run first, because reading a lateinit field before it is assigned
     * throws.
     */
    override fun inject() {
        super.inject()
        val component = generatedComponent() as ApplicationComponent
        vennConfig = component.singletonComponent.vennConfigProvider.get()
        vennSharedPreferences = component.singletonComponent.vennSharedPreferencesProvider.get()
        loyaltyRepository = component.singletonComponent.loyaltyRepositoryProvider.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The refresh runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed. A failed fetch leaves the stored summary in place.
        viewLifecycleOwner.lifecycleScope.launch {
            loyaltyRepository.refreshLoyaltySummary { summary.value = it }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Set before setContent so that the first composition already shows the stored
            // summary. This runs again each time the view is recreated, and it resets the value to
            // whatever preferences hold.
            summary.value = vennSharedPreferences.loyaltySummary
            setContent {
                ConfigTheme(vennConfig) {
                    val customer = vennSharedPreferences.customer
                    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
                        // A null customer is treated as a guest, who sees only the sign-in text
                        // and no card.
                        if (customer == null) {
                            Text(stringResource(R.string.membership_card_sign_in))
                        } else {
                            Column(
                                Modifier.fillMaxWidth()
                                    .background(Color.Black, RoundedCornerShape(16.dp))
                                    .padding(24.dp),
                                verticalArrangement = Arrangement.spacedBy(12.dp),
                            ) {
                                // Null parts are dropped before joining. For example, a first name
                                // of "Ann" with no last name gives "Ann", and if both are null the
                                // name is an empty string.
                                val name = listOfNotNull(customer.firstName, customer.lastName).joinToString(" ")
                                Text(name, color = Color.White, fontSize = 20.sp)
                                // No member-since line is drawn when createdAt is null. take(10)
                                // keeps at most the first ten characters, and a shorter string
                                // stays whole.
                                customer.createdAt?.let { since ->
                                    Text(stringResource(R.string.membership_card_since, since.take(10)), color = Color.LightGray)
                                }
                                // No card is drawn until a summary exists, either stored or
                                // fetched. The card uses a default-constructed VLoyaltyBarcodeCard
                                // for its style.
                                summary.value?.let { LoyaltyBarcodeCardLayout(Modifier.fillMaxWidth().background(Color.White), VLoyaltyBarcodeCard(), it) }
                            }
                        }
                    }
                }
            }
        }
}
