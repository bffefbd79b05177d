/* Stand-in (socket.io client, not on the class path): the connection manager: its engine, whether it is encoding a packet, the packets waiting, and sending one. No socket.io server is here; sendPacket changes nothing. */
package socketclient

import socketpackets.OutgoingPacket

class SocketManager(val engine: Any?) {
    var encoding: Boolean = false
    val packetBuffer: MutableList<Any?> = mutableListOf()

    fun sendPacket(packet: OutgoingPacket) {
    }
}
