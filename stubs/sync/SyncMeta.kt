/* Stand-in (MoEngage SDK, not served): a data-sending job's sync meta (logged by SwitchedLambda kind 20). */
package sync

class SyncMeta
