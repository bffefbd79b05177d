/*
 * Stand-in (Ometria SDK): a failed send of an event batch, with the server's message and HTTP
 * status code.
 */
package ometriaapi

class OmetriaNetworkError(val message: String?, val code: Int)
