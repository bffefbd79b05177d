/*
 * Bridge (media3): the parse failure a bitmap decode throws (ParserException).
 */
package M2

typealias DecodeFailure = androidx.media3.common.ParserException
