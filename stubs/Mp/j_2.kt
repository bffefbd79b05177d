/* Bridge (kotlinx.coroutines, minified name; obfuscated-names.md): Flow. */
package Mp

typealias j_2 = kotlinx.coroutines.flow.Flow<*>
