/*
 * The loyalty transaction history (link loyaltyTransactions): the loyalty theme's navigation bar
 * over one cell per transaction of the customer's loyalty summary (a placeholder row when there are
 * none). The stored summary is shown at
 * once and replaced by a fresh one from LoyaltyRepository, which is stored too.
 */
package app.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import app.config.ApplicationComponent
import app.config.VennConfig
import app.navigation2.AppRouter
import app.ui.base.BaseFragment
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import kotlinx.coroutines.launch
import labels.LabelWithDefaults
import lazylist.ItemListScopes
import loyalty.LoyaltyHistorySingletons
import preferences.VennSharedPreferences

class LoyaltyTransactionsFragment : BaseFragment() {
    lateinit var router: AppRouter
    lateinit var vennConfig: VennConfig
    lateinit var vennSharedPreferences: VennSharedPreferences
    lateinit var loyaltyRepository: LoyaltyRepository

    private val summary = mutableStateOf<LoyaltySummaryResponse?>(null)

    /**
     * The link pushes this screen over the one it is opened from (FragmentManager.add), which is not
     * resumed again when it closes, so a bar hidden here would stay hidden: like the other screens
     * pushed over the hub (orders, an order, the details form), it keeps the tab bar.
     */
    override fun isBottomNavVisible(): Boolean = true

    override fun getAnalyticsScreenName(): String = "loyalty_transactions"

    override fun inject() {
        super.inject()
        val component = generatedComponent() as ApplicationComponent
        router = component.appComponent.getRouter()
        vennConfig = component.appComponent2.vennConfigProvider.get()
        vennSharedPreferences = component.appComponent2.vennSharedPreferencesProvider.get()
        loyaltyRepository = component.appComponent2.loyaltyRepositoryProvider.get()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val style = VennStyles.getStyle(vennConfig.infoConfig, ScreenConfigurations.LoyaltyTheme)
        val theme = vennConfig.themeConfig.loyaltyTheme[style]?.transactionsTheme
        summary.value = vennSharedPreferences.loyaltySummary
        return ComposeView(requireContext()).apply {
            setContent {
                Scaffold(
                    topBar = {
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            IconButton(onClick = { router.goBack() }) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                            }
                            LabelWithDefaults(text = theme?.navigationBar?.title?.text, theme = theme?.navigationBar?.title)
                        }
                    },
                ) { padding ->
                    val transactions = summary.value?.transactions.orEmpty()
                    LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
                        items(transactions.size) { index ->
                            LoyaltyComposables.transactionsCell(transactions[index], theme?.cell, currentComposer, 0)
                        }
                        // No transactions: the history's placeholder row (as CodeHolder kind 13 adds it).
                        if (transactions.isEmpty()) ItemListScopes.addItem(this, LoyaltyHistorySingletons.emptyHistory, 3)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            loyaltyRepository.refreshLoyaltySummary { summary.value = it }
        }
    }
}
