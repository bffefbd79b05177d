/*
 * Stand-in (R8 merged two library builders into one class, and the decompiled helpers use both
 * forms): a kotlinx.serialization module builder, whose three maps hold per base class the
 * serializers by class, the serializers by serial name and the default deserializer provider;
 * and an Auth0 request being built: its client, URL and options (method and headers), with the
 * adapters of its result and error and the thread it reports on.
 */
package builders

import com.auth0.android.request.ErrorAdapter
import com.auth0.android.request.HttpMethod
import com.auth0.android.request.JsonAdapter
import com.auth0.android.request.NetworkingClient
import com.auth0.android.request.RequestOptions
import com.auth0.android.request.internal.ThreadSwitcher
import kotlin.reflect.KClass

class CompositeBuilder {
    var primary: Any?
    var secondary: Any?
    var tertiary: Any?

    /** The module form: empty maps keyed by base class. */
    constructor() {
        primary = HashMap<KClass<*>, Any>()
        secondary = HashMap<KClass<*>, Any>()
        tertiary = HashMap<KClass<*>, Any>()
    }

    var resultAdapter: JsonAdapter<*>? = null
    var errorAdapter: ErrorAdapter<*>? = null
    var threadSwitcher: ThreadSwitcher? = null

    /** The request form: the client, the URL, and the options with [method] that headers go in. */
    constructor(
        method: HttpMethod,
        url: String,
        client: NetworkingClient,
        resultAdapter: JsonAdapter<*>,
        errorAdapter: ErrorAdapter<*>,
        threadSwitcher: ThreadSwitcher,
    ) {
        primary = client
        secondary = url
        tertiary = RequestOptions(method)
        this.resultAdapter = resultAdapter
        this.errorAdapter = errorAdapter
        this.threadSwitcher = threadSwitcher
    }
}
