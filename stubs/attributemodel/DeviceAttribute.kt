/* Stand-in (MoEngage SDK, no registry serves it): a device attribute the SDK tracks (its log line prints it). */
package attributemodel

data class DeviceAttribute(val name: String, val value: Any?)
