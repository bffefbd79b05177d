/* Stand-in (engine.io client): a packet and its type ("open", "close", "message", ...). */
package packet

class Packet(val type: String, val data: Any? = null)
