/*
 * A page of products with the next page's cursor (the serializable model), under the name
 * app.model.ModelFactory takes its serializer by.
 */
package com.dorravex.model.api.product

typealias ProductPage = PagedProducts
