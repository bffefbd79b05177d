/* A product tap (the product's id, the product, an extra value) under the name CodeHolder takes it by. */
package productlist

typealias ProductClickHandler = app.callbacks.ProductClickHandler
