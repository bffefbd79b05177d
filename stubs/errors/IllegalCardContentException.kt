/*
 * Stand-in (Usercentrics SDK): thrown for a service card content the second layer cannot show.
 */
package errors

class IllegalCardContentException(message: String) : IllegalStateException(message)
