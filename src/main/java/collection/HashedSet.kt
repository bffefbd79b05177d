/* androidx.collection's ScatterSet under the name the decompiled code uses (its elements and metadata arrays are @PublishedApi). */
package collection

typealias HashedSet = androidx.collection.ScatterSet<Any?>
