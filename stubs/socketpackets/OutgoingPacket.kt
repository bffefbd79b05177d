/* Stand-in (socket.io client, not on the class path): a packet waiting to be sent (no member is read). */
package socketpackets

class OutgoingPacket
