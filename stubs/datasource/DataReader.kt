/*
 * Stand-in name (media3): the source the extractor input reads from.
 */
package datasource

typealias DataReader = androidx.media3.common.DataReader
