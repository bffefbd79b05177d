/*
 * The coroutine dispatchers handed to view models and caches by the dependency graph. The
 * current callers only take it as a dependency and still switch with Dispatchers directly.
 */
package app.rules

class DispatcherProvider
