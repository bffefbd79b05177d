/*
 * Stand-in (MoEngage push SDK): the action that dismisses a notification by its tag.
 */
package app.pushmodel

class DismissNotification(val notificationTag: String?)
