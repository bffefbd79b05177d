/*
 * Stand-in (Usercentrics SDK, under the name the logo settings use): an image shown in the
 * consent layers.
 */
package consent.ui

interface ByteBlob
