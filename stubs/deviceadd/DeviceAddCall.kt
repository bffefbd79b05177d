/* Stand-in (MoEngage SDK, not served): a device-add call and the request it sends (logged by SwitchedLambda kind 12). */
package deviceadd

class DeviceAddCall(val request: Any?)
