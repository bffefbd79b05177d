/* Stand-in (MoEngage SDK, no registry serves it): the push action parser (parsing.ActionParser). */
package actions

typealias ActionParser = parsing.ActionParser
