/*
 * Stand-in (Usercentrics SDK): the section titles of a service card. collectedData, purposes and
 * storageInfo are consent.ui.TitledLabel; technologies, processor and retentionInfo are Strings.
 */
package labels

class SectionLabels(
    val collectedData: Any?,
    val purposes: Any?,
    val technologies: Any?,
    val storageInfo: Any?,
    val processor: Any?,
    val retentionInfo: Any?,
)
