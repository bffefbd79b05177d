/*
 * Taps on labels built by ScreenLambda are the first commit's app.link.ActionDispatcher, under the
 * name ScreenLambda gives it: kind 0 is a contact tray link (config, context, tray), whose SMS,
 * e-mail or phone intent starts before the tray closes; kind 7 is the first-install onboarding's
 * next button (theme, fragment, page index), which moves to the next page and, past the last one,
 * finishes the onboarding.
 */
package contact

typealias ClickActions = app.link.ActionDispatcher
