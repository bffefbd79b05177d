/*
 * Bridge (androidx concurrent-futures): the completer of a CallbackToFutureAdapter future, as
 * WorkManager's executeAsync hands it to its task.
 */
package futures

typealias Completer = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
