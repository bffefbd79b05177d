/* The MoEngage authority handler under the name SwitchLambda imports. */
package authority

typealias AuthorityHandler = app.core.log.AuthorityHandler
