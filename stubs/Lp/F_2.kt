/* Bridge (kotlinx.coroutines, minified name): TickerMode (the ticker's FIXED_PERIOD / FIXED_DELAY). */
@file:OptIn(kotlinx.coroutines.ObsoleteCoroutinesApi::class)

package Lp

typealias F_2 = kotlinx.coroutines.channels.TickerMode
