/*
 * Stand-in name (Tink): the pseudo-random function that the AES-CMAC helper in app/core2 implements.
 */
package prf

typealias PseudoRandomFunction = com.google.crypto.tink.prf.Prf
