/* A Retrofit response of any body type. */
package rest

typealias HttpResult = retrofit2.Response<Any?>
