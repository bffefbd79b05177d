/*
 * Bridge (Facebook SDK codeless events): the codeless manager (crash-shield key) and the view
 * indexer (its private timer and last digest, by reflection; its tag; sending an indexing
 * request with the tree's checksum = processRequest). The indexing task is a TimerTask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package codeless

import com.facebook.GraphRequest
import java.util.Timer
import privateaccess.declaredField

typealias CodelessEvents = com.facebook.appevents.codeless.CodelessManager
typealias ViewIndexer = com.facebook.appevents.codeless.ViewIndexer

private fun indexerField(name: String) =
    declaredField(com.facebook.appevents.codeless.ViewIndexer::class.java, name)

var com.facebook.appevents.codeless.ViewIndexer.indexingTimer: Timer?
    get() = indexerField("indexingTimer").get(this) as Timer?
    set(value) = indexerField("indexingTimer").set(this, value)

var com.facebook.appevents.codeless.ViewIndexer.previousDigest: String?
    get() = indexerField("previousDigest").get(this) as String?
    set(value) = indexerField("previousDigest").set(this, value)

val com.facebook.appevents.codeless.ViewIndexer.Companion.tag: String
    get() = com.facebook.appevents.codeless.ViewIndexer::class.java.canonicalName ?: "ViewIndexer"

fun com.facebook.appevents.codeless.ViewIndexer.sendIndexRequest(request: GraphRequest?, checksum: String?) =
    processRequest(request, checksum)
