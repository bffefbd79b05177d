/*
 * The corner radius of the wallet card's QR border (app.chat.WalletContentLambda kind 3): the
 * configured radius, none when it is negative (nothing else in the tree shows the conversion).
 */
package app.units

object RadiusUtils {
    @JvmStatic
    fun toRadius(cornerRadius: Int): Int = cornerRadius.coerceAtLeast(0)
}
