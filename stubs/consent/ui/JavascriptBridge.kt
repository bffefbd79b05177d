/*
 * Stand-in (Usercentrics SDK, under the name the logo settings use): an image given by its source
 * (a: a URL or a drawable id).
 */
package consent.ui

data class JavascriptBridge(val a: Any) : ByteBlob
