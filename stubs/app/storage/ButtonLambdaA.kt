/*
 * Stand-in (Usercentrics SDK, under the name its request coroutine uses): the callback a finished
 * HTTP response is handed to.
 */
package app.storage

fun interface ButtonLambdaA {
    fun invoke(response: ChatLambdaPair)
}
