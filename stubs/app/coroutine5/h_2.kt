/*
 * Stand-in (Usercentrics SDK, minified name as the tree's decompiled code uses it): the coroutine
 * scope the SDK's dispatcher runs a block in.
 */
package app.coroutine5

import kotlinx.coroutines.CoroutineScope

class h_2(val scope: CoroutineScope)
