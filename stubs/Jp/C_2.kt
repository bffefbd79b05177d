/* Bridge (kotlinx.coroutines, not a stand-in): `Jp.C_2` = CoroutineScope (obfuscated-names.md). */
package Jp

typealias C_2 = kotlinx.coroutines.CoroutineScope
