/* The colour parser under the name ChatScreenLambda calls: app.ui.helpers2.UiHelpers (parseColorOrDefault(default, hex)). */
package colorutil

typealias ColorParsing = app.ui.helpers2.UiHelpers
