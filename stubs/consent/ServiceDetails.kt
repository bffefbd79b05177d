/*
 * Stand-in (Usercentrics SDK): the details of a consent service and the translated labels that
 * the second layer's service cards are built from (app/cardsupport/ActionHolder's companion).
 */
package consent

class ServiceDetails(
    val collectedData: List<String>,
    val purposes: List<String>,
    val technologies: List<String>,
    val storageInfo: StorageInfo?,
    val processor: ProcessorInfo?,
    val retentionInfo: String,
)

/** The cookies and other storage a service uses. */
class StorageInfo(val entries: List<StorageEntry>?)

class StorageEntry(val identifier: String, val description: String, val type: String)

/** The company that processes the data. */
class ProcessorInfo(val name: String?, val address: String?)

/** A titled section of a service card; content is a SectionContent. */
class ContentSection(val title: String, val content: Any?)

class SectionContent(val text: String, val link: SectionLink?)

/** A link under a section: a URL, or the cookies dialog's storage-information URL. */
class SectionLink(val label: String, val url: String, val opensCookieDialog: Boolean)

/** Translations: sectionLabels is a labels.SectionLabels, columnLabels a columns.ColumnLabels. */
class TranslationLabels(val sectionLabels: Any?, val columnLabels: Any?)
