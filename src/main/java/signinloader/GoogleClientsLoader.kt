/*
 * Google sign-in's loader that waits for every API client's sign-in (play-services-auth's internal
 * loader class `zbc`, public under its minified name), as the Void loader SignInHubActivity's
 * callbacks create.
 */
package signinloader

import android.content.Context
import androidx.loader.content.Loader
import com.google.android.gms.common.api.GoogleApiClient

@Suppress("UNCHECKED_CAST")
fun GoogleClientsLoader(context: Context, clients: Set<GoogleApiClient>): Loader<Void> =
    com.google.android.gms.auth.api.signin.internal.zbc(context, clients) as Loader<Void>
