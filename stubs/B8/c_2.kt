/*
 * Stand-in (unidentified minified library interface; only DelegatingAdapter implements it and nothing calls it through this type).
 * Which of the adapter's minified-name overrides belongs here is a guess: k opens an asset path.
 */
package B8

import java.io.InputStream

interface c_2 {
    fun k(path: String): InputStream?
}
