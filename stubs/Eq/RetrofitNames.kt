/*
 * Bridge (Retrofit 2, not a stand-in; minified names as DelegatingAdapter uses them): e_2 = Call,
 * S_2 = Response, h_2 = Callback, j_2 = the CompletableFuture a call adapter settles (retrofit's
 * CompletableFutureCallAdapterFactory), n_2 = a Converter whose convert R8 renamed to c.
 */
package Eq

typealias e_2 = retrofit2.Call<Any?>

typealias S_2 = retrofit2.Response<Any?>

typealias h_2 = retrofit2.Callback<Any?>

typealias j_2 = java.util.concurrent.CompletableFuture<Any?>

/** A retrofit Converter under R8's name: convert forwards to c, so retrofit can use it as-is. */
interface n_2 : retrofit2.Converter<Any, Any> {
    fun c(value: Any): Any?

    override fun convert(value: Any): Any? = c(value)
}
