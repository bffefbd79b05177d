/*
 * Stand-in (MoEngage push SDK, not served): the notification builder's payload (`meta`, its
 * add-on features) and the add-on features' auto-dismiss time (SwitchedLambda kind 22).
 */
package notification

class AdapterHolder(val meta: Any?)

class NotificationSpec(val dismissTime: Long)
