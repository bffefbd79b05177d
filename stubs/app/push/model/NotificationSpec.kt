/*
 * Stand-in (MoEngage push SDK): add-on features of a push payload.
 */
package app.push.model

class NotificationSpec(val enableRandomProcessing: Boolean)
