/* Bridge (kotlinx.coroutines, minified name; obfuscated-names.md): `Jp.l0_2` = Job. */
package Jp

typealias l0_2 = kotlinx.coroutines.Job
