/*
 * Wraps another converter factory, passing request conversion straight through and adding a
 * post-parse step to response conversion. Any parsed model that is a BaseRepo has update() run on
 * it before Retrofit returns it.
 */
package io.channel.plugin.android.network

import com.dordavel.channel.plugin.android.model.repo.BaseRepo
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class BaseRepoConverterFactory(private val delegate: Converter.Factory) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation?>,
        methodAnnotations: Array<Annotation?>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Request bodies are serialized exactly as the delegate does it.
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    // Wraps the delegate's converter so that parsed BaseRepo models are updated before being returned
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation?>, retrofit: Retrofit): Converter<ResponseBody, Any>? =
        delegate.responseBodyConverter(type, annotations, retrofit)?.let { converter ->
            Converter<ResponseBody, Any> { responseBody ->
                val model = converter.convert(responseBody)
                // Models that are not BaseRepo are returned unchanged, and if the delegate gives
                // no converter this factory gives none either.
                if (model is BaseRepo) {
                    model.update()
                }
                model
            }
        }
}
