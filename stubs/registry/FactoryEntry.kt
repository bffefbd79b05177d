/*
 * Stand-in for a private Glide internal (ResourceEncoderRegistry.Entry): one registered resource
 * class and its encoder, as network.tracking.PathBuilder scans them in registration order.
 */
package registry

typealias EncoderFactory = com.bumptech.glide.load.ResourceEncoder<*>

class FactoryEntry(@JvmField val type: Class<*>, @JvmField val factory: EncoderFactory)
