/* Stand-in (MoEngage SDK, no registry serves it): the add-on options of a push payload: whether a tap dismisses the notification. */
package payload

class PayloadOptions(val shouldDismiss: Boolean)
