/* The callback a sent event reports back to; kind as given by the sender (24 for the connection event). */
package app.callbacks

class ReadyCallback(val kind: Int)
