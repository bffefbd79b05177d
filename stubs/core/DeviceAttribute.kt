/* Stand-in (MoEngage SDK): the device attribute (attributemodel.DeviceAttribute) under the name a log line uses. */
package core

typealias DeviceAttribute = attributemodel.DeviceAttribute
