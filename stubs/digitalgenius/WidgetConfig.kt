/*
 * Stand-in (DigitalGenius chat widget, no registry serves it): the widget's start script and its
 * extra settings, which the chat web view loads.
 */
package digitalgenius

class WidgetConfig(val script: String, val configs: Map<String, Any>)
