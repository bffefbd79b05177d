/*
 * Stand-in (MoEngage SDK): the outcome of sending a batch; errorCode 1000 means nothing to retry.
 */
package app.sync

class SyncResult(val isSuccess: Boolean, val errorCode: Int) {
    override fun toString() = "SyncResult(isSuccess=$isSuccess, errorCode=$errorCode)"
}
