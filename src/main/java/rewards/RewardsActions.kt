/*
 * The rewards carousel's row callback (four arguments), under the name the loyalty rewards list body
 * of app.ui.dispatch.ComposeDispatchFunction (kind 5) casts it to; the row body hands it on.
 */
package rewards

typealias RewardsActions = Function4<*, *, *, *, *>
