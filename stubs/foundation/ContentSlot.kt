/*
 * Bridge (not a stand-in): the dial values material3's ClockFace passes to its number ring
 * (ui.chat.compose.ContentLambda kind 2): androidx.collection.IntList.
 */
package foundation

typealias ContentSlot = androidx.collection.IntList
