/* Bridge (kotlinx.coroutines, minified name; obfuscated-names.md): BufferOverflow. */
package Lp

typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
