/*
 * The basket fragment's product actions by kind (0 quick add, otherwise the product page): the
 * name the basket screen's content uses for app.basket5.RouterActionHandler.
 */
package basket

typealias BasketFragmentAction = app.basket5.RouterActionHandler
