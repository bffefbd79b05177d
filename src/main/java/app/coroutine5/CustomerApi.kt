/*
 * The receiver of the blocks DualDispatcherRunner runs (app/storage's load and save coroutines take
 * it as their first argument): a fresh one for each run. It carries nothing; the blocks read only
 * what they capture.
 */
package app.coroutine5

class CustomerApi
