/*
 * The kotlinx Handler-based (Android main thread) dispatcher under the name the tree's start-up
 * task imports.
 */
package dispatchers

typealias HandlerDispatcher = kotlinx.coroutines.android.HandlerDispatcher
