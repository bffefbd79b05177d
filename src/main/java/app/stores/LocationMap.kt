/*
 * A store's place in the call form of the decompiled composable lambdas (app.compose.ComposableLambda
 * key 13), which hold the Composer and the change flags: the store's label over its coordinates; a
 * tap opens the place in the device's maps app.
 */
package app.stores

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.concierge.composeInto

class LocationMap {
    /** Draws nothing without both coordinates. */
    fun Map(latitude: Double?, longitude: Double?, label: String?, composer: Composer, changed: Int) =
        composeInto(composer, changed) {
            if (latitude != null && longitude != null) {
                val context = LocalContext.current
                Column(
                    Modifier.fillMaxWidth().padding(16.dp).clickable {
                        val place = Uri.encode(label ?: "")
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude($place)"))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        )
                    }
                ) {
                    if (label != null) Text(label)
                    Text("$latitude, $longitude")
                }
            }
        }
}
