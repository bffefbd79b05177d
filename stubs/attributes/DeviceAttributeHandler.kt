/* Stand-in (MoEngage SDK, no registry serves it): the device attribute handler (coreproviders.DeviceAttributeHandler). */
package attributes

typealias DeviceAttributeHandler = coreproviders.DeviceAttributeHandler
