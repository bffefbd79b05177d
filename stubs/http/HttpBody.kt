/*
 * Bridge (OkHttp): a response body.
 */
package http

typealias HttpBody = okhttp3.ResponseBody
