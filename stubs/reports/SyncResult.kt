/* Stand-in (MoEngage SDK, not served): a report sync's response (logged by SwitchedLambda kind 19). */
package reports

class SyncResult
