/*
 * Bridge (Retrofit): a call, its callback and response under the names DispatchRunnable uses for
 * Retrofit's executor callback delivery (kinds 3 and 4).
 */
package http

typealias HttpCall = retrofit2.Call<Any?>
typealias HttpCallback = retrofit2.Callback<Any?>
typealias HttpResponse = retrofit2.Response<Any?>
