/* androidx.loader's LoaderManager.LoaderCallbacks under the name the decompiled code uses. */
package loadercallbacks

typealias LoaderCallbackSet<D> = androidx.loader.app.LoaderManager.LoaderCallbacks<D>
