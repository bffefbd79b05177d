/* Stand-in (MoEngage SDK, not served): the batch helper's integrated-module sync versions (logged by SwitchedLambda kind 17). */
package batch

class BatchMeta(val lastSyncVersion: Long, val current: Version) {
    class Version(val version: Long)
}
