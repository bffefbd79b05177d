/*
 * Written from its only caller (MessengerIpcClient kind 1, which only stores it beside a
 * projection, a sort order and a limit): the row filter of a query. The caller reads no member,
 * so none is given.
 */
package query

class QueryFilter
