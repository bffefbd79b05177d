/*
 * Stand-in (Usercentrics SDK): the texts of the second consent layer that
 * ui/layer/SecondLayerController reads: the service card labels, the labels of the layer's
 * buttons (localeViewModel) and the link labels.
 */
package consent.ui

/** A label with its explanation. */
class TitledLabel(val title: String, val description: String)

class CompanyLabels(val name: String, val contactTitle: String, val contactDescription: String)

class UrlLabels(val privacyPolicy: String, val cookiePolicy: String, val optOut: String, val terms: String)

class ServiceCardLabels(
    val dataPurposes: TitledLabel,
    val dataCollected: TitledLabel,
    val company: CompanyLabels,
    val retentionPeriod: String,
    val urls: UrlLabels,
    val description: String,
    val processingCompany: String,
    val category: String,
    val legalBasis: String,
    val cookies: String,
)

class LinkLabels(val controllerIdLabel: String?)

class SecondLayerLabels(
    val serviceLabels: ServiceCardLabels,
    val localeViewModel: qb.a_2,
    val linkLabels: LinkLabels,
)
