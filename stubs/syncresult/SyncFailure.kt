/* Stand-in (MoEngage SDK, no registry serves it): a failed data sync and its detail. */
package syncresult

class SyncFailure(val detail: String?)
