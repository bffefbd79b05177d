/*
 * Bridge (Retrofit): a call, its callback and response, for the delivery runnable R8 merged into
 * DispatchRunnable's last branch (Retrofit's executor callback call).
 */
package rpc

typealias RpcCall = retrofit2.Call<Any?>
typealias RpcCallback = retrofit2.Callback<Any?>
typealias RpcResponse = retrofit2.Response<Any?>
