/*
 * Stand-in (MoEngage SDK): the device configuration the storage provider may hold.
 */
package firebase

class DeviceUtils
