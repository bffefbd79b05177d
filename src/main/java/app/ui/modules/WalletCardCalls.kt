/*
 * The virtual wallet card in the call form of the decompiled restart lambda
 * app.product.ui.ProductSceneContent (case 11, through io.channel...c_2.k), with the caller's
 * Composer: the card image (a tap hands walletUrl to onSaveWalletPass, as renderWalletCard does)
 * and, under it, the QR code of qrContents in the card's button padding (c_2.o draws it, as the
 * card's own constraint content app.chat.WalletContentLambda kind 3 does). Which of the caller's
 * two strings is the URL and which the QR contents is our reading.
 */
package app.ui.modules

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import app.compose.screens.ThemedImage
import app.concierge.composeInto
import app.ui.modifiers.padding
import com.dorravex.model.vlayout.VVirtualWalletCard

@Suppress("UNCHECKED_CAST")
fun walletCardCall(
    modifier: Modifier,
    card: VVirtualWalletCard,
    walletUrl: String?,
    qrContents: String?,
    onSaveWalletPass: Function1<*, *>,
    composer: Composer,
    changed: Int,
) = composeInto(composer, changed) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        ThemedImage(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = walletUrl != null) { walletUrl?.let { (onSaveWalletPass as (String) -> Unit)(it) } },
            url = card.image?.url,
            imageTheme = card.image,
        )
        val qr = qrContents?.let { io.channel.com.bumptech.glide.c_2.o(it, 120, 120, null, null) }
        if (qr != null) {
            Image(bitmap = qr.asImageBitmap(), contentDescription = null, modifier = Modifier.padding(card.buttonPaddingStyle))
        }
    }
}
