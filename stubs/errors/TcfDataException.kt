/* Stand-in (Usercentrics SDK): a failure while loading the TCF data. */
package errors

class TcfDataException(message: String, cause: Throwable?) : Exception(message, cause)
