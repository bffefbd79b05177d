/*
 * The provider of a single-sign-on token; its serializer is one of the model serializers that
 * app.model.factory.ModelFactory hands out (kind 21). No caller names a value.
 */
package com.dorravex.model.api.login

import kotlinx.serialization.Serializable

@Serializable
enum class SSOTokenProvider
