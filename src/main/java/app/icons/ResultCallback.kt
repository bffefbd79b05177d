/*
 * What runs once a request has gone through: the product page's restock registration runs it when
 * the notification is registered (RestockRequestCoroutine, InvokeActionLambda).
 */
package app.icons

fun interface ResultCallback {
    fun invoke()
}
