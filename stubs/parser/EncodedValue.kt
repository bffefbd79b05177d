/*
 * Stand-in (socket.io client parser, not on the class path): EncodedValue is a packet (type,
 * extra = attachment count, key = namespace, index = ack id, value = data); EncoderLog.logger is
 * the parser's java.util.logging logger.
 */
package parser

import java.util.logging.Logger

class EncodedValue(
    @JvmField val type: Int,
    @JvmField val key: String? = null,
    @JvmField val index: Int = -1,
    @JvmField val value: Any? = null,
    @JvmField val extra: Int = 0,
)

object EncoderLog {
    @JvmField
    val logger: Logger = Logger.getLogger("io.socket.parser.IOParser")
}
