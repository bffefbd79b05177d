/* Stand-in (MoEngage push SDK, not served): a notification's non-default click action (logged by SwitchedLambda kind 26). */
package redirect

class ClickAction
