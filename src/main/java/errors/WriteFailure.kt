/* jsoup's unchecked serialization failure (wraps an IOException while writing markup). */
package errors

typealias WriteFailure = org.jsoup.SerializationException
