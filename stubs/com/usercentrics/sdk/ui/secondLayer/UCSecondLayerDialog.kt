/*
 * Stand-in (Usercentrics SDK): the second consent layer's view. It shows what the SDK's
 * SecondLayerController (ui/layer) maps from the settings: each tab, its categories and, in each,
 * the services with their vendor and, where the user may choose, a switch. Its buttons go to the
 * controller (save the switches, accept all, deny all), whose answer ends the layer.
 */
package com.usercentrics.sdk.ui.secondLayer

import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import app.secondlayer.SecondLayerDialog
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsSettings
import com.usercentrics.sdk.ui.PredefinedUIResponse
import components.LayerButtonType
import consent.ui.CompanyLabels
import consent.ui.LinkLabels
import consent.ui.SecondLayerLabels
import consent.ui.ServiceCardLabels
import consent.ui.TitledLabel
import consent.ui.UrlLabels
import coordination.LayerCoordinator
import handlers.ViewHandlers
import links.LinksSettings
import manager.ConsentManager
import options.ConsentOptions
import toggle.ToggleMediator
import ui.layer.LoadScope
import ui.layer.SecondLayerController

class UCSecondLayerDialog(
    private val context: Context,
    private val settings: UsercentricsSettings,
    private val onResponse: (PredefinedUIResponse) -> Unit,
) : SecondLayerDialog {

    private var dialog: AlertDialog? = null

    private val buttonLabels = qb.a_2(
        settings.label("acceptAll", "Accept all"),
        settings.label("denyAll", "Deny all"),
        settings.label("save", "Save"),
    )

    private val controller: SecondLayerController = run {
        val consentManager = ConsentManager(settings.cardGroups(), essentialIds = settings.essentialIds)
        // Most service-card labels here are fixed English texts, where the SDK takes them from the
        // setting's translations; only description, vendor and category are read through
        // settings.label.
        SecondLayerController(
            context = context,
            toggleMediator = ToggleMediator(Usercentrics.consents()),
            consentManager = consentManager,
            viewHandlers = ViewHandlers(),
            layerSettings = consentManager,
            controllerId = Usercentrics.options?.settingsId.orEmpty(),
            options = ConsentOptions(),
            labels = SecondLayerLabels(
                serviceLabels = ServiceCardLabels(
                    dataPurposes = TitledLabel("Data purposes", ""),
                    dataCollected = TitledLabel("Data collected", ""),
                    company = CompanyLabels("Company", "Contact", ""),
                    retentionPeriod = "Retention period",
                    urls = UrlLabels("Privacy policy", "Cookie policy", "Opt-out", "Terms"),
                    description = settings.label("description", "Description"),
                    processingCompany = settings.label("vendor", "Vendor"),
                    category = settings.label("category", "Category"),
                    legalBasis = "Legal basis",
                    cookies = "Storage",
                ),
                localeViewModel = buttonLabels,
                linkLabels = LinkLabels(null),
            ),
            theme = Wc.l(),
            showBanner = true,
            coordinator = LayerCoordinator { response ->
                dismiss()
                onResponse(response)
            },
            linksSettings = LinksSettings(null, null),
        )
    }

    fun show() {
        controller.renderCards { scope, _, _ ->
            dialog = AlertDialog.Builder(context)
                .setTitle(settings.label("secondLayerTitle", settings.title))
                .setView(ScrollView(context).apply { addView(content(scope)) })
                .setPositiveButton(buttonLabels.save) { _, _ -> controller.onLayerButtonClick(LayerButtonType.SAVE_SETTINGS) }
                .setNegativeButton(buttonLabels.denyAll) { _, _ -> controller.onLayerButtonClick(LayerButtonType.DENY_ALL) }
                .setNeutralButton(buttonLabels.acceptAll) { _, _ -> controller.onLayerButtonClick(LayerButtonType.ACCEPT_ALL) }
                .setOnCancelListener { controller.onLayerButtonClick(LayerButtonType.BACK) }
                .show()
        }
    }

    override fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    private fun content(scope: LoadScope): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, 0)
        scope.tabs.forEach { tab ->
            addView(text(tab.title, 18f, bold = true))
            tab.items.forEach { category ->
                addView(text(category.title, 16f, bold = true))
                category.services.forEach { card ->
                    val toggle = card.toggleState
                    if (toggle != null) {
                        addView(SwitchCompat(context).apply {
                            text = card.title
                            isChecked = toggle.state.checked
                            setOnClickListener { toggle.state.checked = isChecked }
                        })
                    } else {
                        addView(text(card.title, 14f, bold = false))
                    }
                    card.items.filter { it.description != null }.forEach { item ->
                        addView(text(listOfNotNull(item.label, item.description).joinToString(": "), 12f, bold = false))
                    }
                }
            }
        }
    }

    private fun text(value: String, size: Float, bold: Boolean) = TextView(context).apply {
        text = value
        textSize = size
        if (bold) setTypeface(typeface, Typeface.BOLD)
    }
}
