/* Bridge (kotlinx.coroutines, minified name; obfuscated-names.md): F0_2 is MutableStateFlow. */
package Mp

typealias F0_2 = kotlinx.coroutines.flow.MutableStateFlow<*>
