/*
 * Fetches the translation JSON for one locale by a GET on the resolved base URL with the request's
 * headers; dependencies must be RestDependencies, or the cast throws.
 */
package app.translations

import app.coroutine2.ApiRequestContext
import app.rest.RestDependencies

suspend fun loadTranslations(request: ApiRequestContext, locale: String) =
    (request.dependencies as RestDependencies).let { dependencies ->
        val headers = request.headers()
        dependencies.restClient.get(
            url = "${dependencies.networkResolver.baseUrl()}/translations/translations-$locale.json",
            headers = headers,
        )
    }
