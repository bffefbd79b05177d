/*
 * The item provider of a lazy layout as ComposableLambdaCache asks it: the index of a key and the
 * content type at an index (Compose foundation's LazyLayoutItemProvider).
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.dispatch

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

typealias ItemKeyIndexer = LazyLayoutItemProvider

/** The index of the item with key, or -1 when the provider holds no such item. */
fun LazyLayoutItemProvider.indexOf(key: Any): Int = getIndex(key)

/** The content type of the item at index. */
fun LazyLayoutItemProvider.contentTypeAt(index: Int): Any? = getContentType(index)
