/* Stand-in (MoEngage push SDK, not served): the notification builder, holding the payload it builds from (SwitchedLambda kind 22). */
package app.cardsupport

class LabelKeys(val payload: Any?)
