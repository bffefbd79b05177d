/* Stand-in (MoEngage SDK, not served): a device-add request waiting to be sent (logged by SwitchedLambda kind 13). */
package device

class PendingDeviceRequest
