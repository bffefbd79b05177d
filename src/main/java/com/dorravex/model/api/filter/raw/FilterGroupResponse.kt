/*
 * One filter group of a raw filter response; its serializer is one of the model serializers that
 * app.model.factory.ModelFactory hands out (kind 14). The callers read no values of it.
 */
package com.dorravex.model.api.filter.raw

import kotlinx.serialization.Serializable

@Serializable
class FilterGroupResponse
