/*
 * Bridge (RxJava 1): a one-argument action (Action1).
 */
package action

typealias Action = rx.functions.Action1<Any?>
