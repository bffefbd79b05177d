/* The animation spec of the second consent layer's sheet, and its default. */
package spec

interface LayerSpec

class DefaultLayerSpec : LayerSpec
