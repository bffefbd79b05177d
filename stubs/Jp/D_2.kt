/* Bridge (kotlinx.coroutines, minified name; obfuscated-names.md): CoroutineStart. */
package Jp

typealias D_2 = kotlinx.coroutines.CoroutineStart
