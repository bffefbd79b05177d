/*
 * Stand-in (MoEngage SDK): the data side of one SDK instance; b is what it keeps on the device.
 */
package ha

class CoreRepository(val b: LocalRepository)
