/*
 * A configured label text used as a template: the app's placeholder "%@" stands for the value (as in
 * the loyalty and customer labels).
 */
package templates

/** [template] with each "%@" replaced by [value]. */
fun fillTemplate(template: String, value: String): String = template.replace("%@", value)
