/*
 * Builds one shared OkHttp client and three Retrofit service proxies over it, each aimed at its
 * own base URL. Every request runs through the language, Retrofit, user-agent and server-time
 * interceptors and then logging, in the order they are added. Each Retrofit instance parses with
 * ParseUtils' custom Gson, wrapped in BaseRepoConverterFactory so that parsed BaseRepo models get
 * update() called. Base URLs are read from the app context's string resources once, when the
 * object first initializes, and fall back to fixed hosts if no context exists yet.
 */
package io.channel.plugin.android.network

import com.dordavel.channel.plugin.android.ChannelIO
import com.dorravex.android.R
import com.dordavel.channel.plugin.android.util.ParseUtils
import io.channel.plugin.android.network.interceptor.LanguageInterceptor
import io.channel.plugin.android.network.interceptor.RetrofitInterceptor
import io.channel.plugin.android.network.interceptor.ServerTimeInterceptor
import io.channel.plugin.android.network.interceptor.UserAgentInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiService {

    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        // The level is chosen by its position in the enum's declaration order, not by name.
        level = HttpLoggingInterceptor.Level.values()[1]
    }

    /**
     * Application interceptors run in the order added, so logging, added last, sees the request
     * after the other four have changed it.
     */
    private val client = OkHttpClient.Builder().run {
        addInterceptor(LanguageInterceptor())
        addInterceptor(RetrofitInterceptor())
        addInterceptor(UserAgentInterceptor())
        addInterceptor(ServerTimeInterceptor())
        addInterceptor(loggingInterceptor)
        build()
    }

    val frontApi: ChannelApi =
        Retrofit.Builder().run {
            // Read once here, so a context that becomes available later does not change the URL
            // already built in.
            baseUrl(getFrontBaseUrl())
            client(client)
            addConverterFactory(BaseRepoConverterFactory(GsonConverterFactory.create(ParseUtils.getCustomGson())))
            build()
        }.create(ChannelApi::class.java)

    val appStoreApi: AppStoreApi =
        Retrofit.Builder().run {
            baseUrl(getAppStoreBaseUrl())
            client(client)
            addConverterFactory(BaseRepoConverterFactory(GsonConverterFactory.create(ParseUtils.getCustomGson())))
            build()
        }.create(AppStoreApi::class.java)

    val documentApi: DocumentApi =
        Retrofit.Builder().run {
            baseUrl(getDocumentBaseUrl())
            client(client)
            addConverterFactory(BaseRepoConverterFactory(GsonConverterFactory.create(ParseUtils.getCustomGson())))
            build()
        }.create(DocumentApi::class.java)

    /**
     * With a null app context the resource lookup is skipped and the literal host is used.
     */
    private fun getFrontBaseUrl(): String {
        return ChannelIO.getAppContext()?.getString(R.string.api_endpoint)
            ?: "https://api.service.example"
    }

    private fun getAppStoreBaseUrl(): String {
        return ChannelIO.getAppContext()?.getString(R.string.app_store_api_endpoint)
            ?: "https://app-store-api.service.example"
    }

    private fun getDocumentBaseUrl(): String {
        return ChannelIO.getAppContext()?.getString(R.string.document_api_endpoint)
            ?: "https://document-api.service.example"
    }
}
