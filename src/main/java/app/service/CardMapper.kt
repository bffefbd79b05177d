/*
 * The store locator's service: it holds the Retrofit StoreLocationApi the view model loads the
 * stores through.
 */
package app.service

import app.api.StoreLocationApi
import retrofit2.Retrofit

class CardMapper(retrofit: Retrofit) {
    val api: Any = retrofit.create(StoreLocationApi::class.java)
}
