/* kotlin.Lazy under the name the decompiled view-model factory lambdas use. */
package deferred

typealias LazyRef = Lazy<Any?>
