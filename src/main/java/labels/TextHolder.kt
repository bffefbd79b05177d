/* A text drawn by ChatScreenLambda kind 6; written from that caller. */
package labels

class TextHolder(@JvmField val text: String)
