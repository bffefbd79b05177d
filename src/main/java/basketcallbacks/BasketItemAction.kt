/*
 * A product action of the basket screen: product id, a location or variant, and the filters or
 * cart attributes that go with it (app.basket5.RouterActionHandler is one).
 */
package basketcallbacks

typealias BasketItemAction = (String, Any?, List<*>) -> Unit
